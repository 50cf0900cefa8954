/*
 * Wires the single MVP presenter into the scheduled CRA payments manager fragment:
 * getPresenterFields returns this class's own presenter field first, then every field from the
 * base transaction manager's binder, so both the fragment's own presenter and the inherited ones
 * are created and injected.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import com.obledor.android.addons.crapayments.presenters.CRAScheduledPaymentsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class CRAScheduledPaymentsManagerFragment$$PresentersBinder extends moxy.PresenterBinder<CRAScheduledPaymentsManagerFragment> {
    @Override
    public List<PresenterField<? super CRAScheduledPaymentsManagerFragment>> getPresenterFields() {
        // The initial capacity of 1 is only a hint; addAll grows the list to hold the base class's
        // fields as well.
        ArrayList presenters = new ArrayList(1);
        presenters.add(new PresenterBinder());
        presenters.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<CRAScheduledPaymentsManagerFragment> {
        public PresenterBinder() {
            // Registers under the tag "presenter" with CRAScheduledPaymentsPresenter as the
            // presenter class.
            super("presenter", null, CRAScheduledPaymentsPresenter.class);
        }

        @Override
        public MvpPresenter<?> providePresenter(CRAScheduledPaymentsManagerFragment delegateProvider) {
            return new CRAScheduledPaymentsPresenter();
        }

        @Override
        public void bind(CRAScheduledPaymentsManagerFragment delegateProvider, MvpPresenter presenter) {
            // Writes straight into the fragment's package-visible presenter field, so that field
            // must stay non-private and in this package.
            delegateProvider.presenter = ((CRAScheduledPaymentsPresenter) presenter);
        }
    }
}
