/*
 * Moxy binder that tells the library how to create and inject the presenter fields of
 * FulfillMoneyRequestManagerFragment. getPresenterFields returns this fragment's own field first,
 * then every field the base transaction manager's binder reports, so presenters declared higher up
 * the class chain are injected too.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import com.obledor.android.addons.etransfers.presenters.etransfers.fulfillMoneyRequest.EtransfersFulFillMoneyRequestPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class FulfillMoneyRequestManagerFragment$$PresentersBinder extends PresenterBinder<FulfillMoneyRequestManagerFragment> {


    @Override
    public List<PresenterField<? super FulfillMoneyRequestManagerFragment>> getPresenterFields() {
        // The initial capacity of 1 is only a sizing hint; the list grows when the parent binder's
        // fields are appended.
        List<PresenterField<? super FulfillMoneyRequestManagerFragment>> list = new ArrayList<PresenterField<? super FulfillMoneyRequestManagerFragment>>(1);
        list.add(new FulfillMoneyRequestManagerFragment$$PresentersBinder.IncomingTransfersPresenterBinder());
        list.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    /**
     * Describes the incomingTransfersPresenter field: its tag, a null presenter id and the
     * concrete presenter class.
     */
    public class IncomingTransfersPresenterBinder extends PresenterField<FulfillMoneyRequestManagerFragment> {
        public IncomingTransfersPresenterBinder() {
            super("incomingTransfersPresenter", null, EtransfersFulFillMoneyRequestPresenter.class);
        }

        @Override
        public void bind(FulfillMoneyRequestManagerFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below always builds an
            // EtransfersFulFillMoneyRequestPresenter.
            target.incomingTransfersPresenter = (EtransfersFulFillMoneyRequestPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(FulfillMoneyRequestManagerFragment delegateMvpView) {
            return new EtransfersFulFillMoneyRequestPresenter();
        }
    }
}
