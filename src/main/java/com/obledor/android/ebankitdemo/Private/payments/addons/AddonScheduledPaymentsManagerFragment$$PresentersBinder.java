/*
 * Tells the Moxy library how to create and inject the ScheduledBillPaymentsPresenter that
 * AddonScheduledPaymentsManagerFragment declares with @InjectPresenter. It then appends the base
 * class's presenter fields, so presenters inherited from BaseTransactionManagerFragment are
 * injected too.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import com.obledor.android.addons.payments.presenters.ScheduledBillPaymentsPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonScheduledPaymentsManagerFragment$$PresentersBinder extends PresenterBinder<AddonScheduledPaymentsManagerFragment> {
    @Override
    public List<PresenterField<? super AddonScheduledPaymentsManagerFragment>> getPresenterFields() {
        // The capacity of 1 is only a starting size; the list grows when the base class's fields
        // are appended.
        List<PresenterField<? super AddonScheduledPaymentsManagerFragment>> presenterFields = new ArrayList(1);

        presenterFields.add(new ScheduledPaymentsPresenterBinder());
        presenterFields.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());

        return presenterFields;
    }


    public class ScheduledPaymentsPresenterBinder extends PresenterField<AddonScheduledPaymentsManagerFragment> {
        public ScheduledPaymentsPresenterBinder() {
            // The presenter is registered under the name of the field it fills,
            // scheduledPaymentsPresenter.
            super("scheduledPaymentsPresenter", null, ScheduledBillPaymentsPresenter.class);
        }

        public void bind(AddonScheduledPaymentsManagerFragment target, MvpPresenter presenter) {
            // Moxy writes the presenter straight into the field, which is why that field in the
            // fragment is package-visible rather than private.
            target.scheduledPaymentsPresenter = (ScheduledBillPaymentsPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(AddonScheduledPaymentsManagerFragment target) {
            // A plain no-argument instance; nothing is taken from the target fragment.
            return new ScheduledBillPaymentsPresenter();
        }
    }
}
