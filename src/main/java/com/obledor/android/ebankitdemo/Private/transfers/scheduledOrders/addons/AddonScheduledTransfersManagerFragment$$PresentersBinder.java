/*
 * Supplies the Moxy presenter binder for AddonScheduledTransfersManagerFragment.
 * getPresenterFields returns one field for this class's own presenter, followed by every field
 * from the base transaction manager's binder, so inherited presenters are bound as well. The inner
 * field creates a ScheduledTransfersPresenter and writes it straight into the fragment's
 * scheduledTransfersPresenter field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import com.obledor.android.addons.transfers.presenters.ScheduledTransfersPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class AddonScheduledTransfersManagerFragment$$PresentersBinder extends PresenterBinder<AddonScheduledTransfersManagerFragment> {

    @Override
    public List<PresenterField<? super AddonScheduledTransfersManagerFragment>> getPresenterFields() {
        List<PresenterField<? super AddonScheduledTransfersManagerFragment>> presenterFields
                = new ArrayList<PresenterField<? super AddonScheduledTransfersManagerFragment>>(1);
        presenterFields.add(new ScheduledTransfersPresenterBinder());
        // The base class's fields are appended after this class's field. The initial capacity of 1
        // is only a sizing hint, and the list grows to hold the appended fields.
        presenterFields.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return presenterFields;
    }

    /**
     * Bind presenter "scheduledTransfersPresenter"
     */
    public class ScheduledTransfersPresenterBinder extends PresenterField<AddonScheduledTransfersManagerFragment> {

        public ScheduledTransfersPresenterBinder() {
            super("scheduledTransfersPresenter", null, ScheduledTransfersPresenter.class);
        }

        @Override
        public void bind(AddonScheduledTransfersManagerFragment target, MvpPresenter presenter) {
            // The cast assumes Moxy passes back the presenter produced by providePresenter below.
            target.scheduledTransfersPresenter = (ScheduledTransfersPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(AddonScheduledTransfersManagerFragment target) {
            // Reads nothing from the target, so every call yields an independent presenter.
            return new ScheduledTransfersPresenter();
        }
    }
}
