/*
 * Supplies the Moxy presenter fields for PendingTransactionsManagerFragment. Each nested field
 * class creates its presenter with a no-argument constructor and, in bind, writes the presenter
 * into the matching package-visible field of the fragment. getPresenterFields returns this
 * fragment's two fields first, followed by those of its base transaction manager.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class PendingTransactionsManagerFragment$$PresentersBinder extends PresenterBinder<PendingTransactionsManagerFragment> {
    @Override
    public List<PresenterField<? super PendingTransactionsManagerFragment>> getPresenterFields() {
        // The initial capacity covers only this class's two fields; the list grows when the
        // inherited fields are appended.
        List<PresenterField<? super PendingTransactionsManagerFragment>> list = new ArrayList<>(2);
        list.add(new EtransfersManageContactsListPresenterBinder());
        list.add(new EbmkInteracETransfersCancelPendingPresenterBinder());
        // Appending the base binder's fields lets presenters declared higher in the fragment
        // hierarchy be bound too, after this class's own.
        list.addAll(new BaseTransactionManagerFragment$$PresentersBinder().getPresenterFields());
        return list;
    }

    public class EtransfersManageContactsListPresenterBinder extends PresenterField<PendingTransactionsManagerFragment> {
        public EtransfersManageContactsListPresenterBinder() {
            // Passes the field name as tag, a null second argument and the presenter class.
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override  public void bind(PendingTransactionsManagerFragment target, MvpPresenter presenter){
            // The cast expects the presenter made for this field; a presenter of another type
            // would throw ClassCastException here.
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public EtransfersManageContactsListPresenter providePresenter(PendingTransactionsManagerFragment target) {
            // Builds a new presenter without reading anything from the target fragment.
            return new EtransfersManageContactsListPresenter();
        }
    }

    public class EbmkInteracETransfersCancelPendingPresenterBinder extends PresenterField<PendingTransactionsManagerFragment> {
        public EbmkInteracETransfersCancelPendingPresenterBinder() {
            super("ebmkInteracETransfersCancelPendingPresenter", null, EBMKInteracETransfersCancelPendingPresenter.class);
        }

        @Override  public void bind(PendingTransactionsManagerFragment target, MvpPresenter presenter){
            // As with the contacts presenter, the cast must match the type that providePresenter
            // returns.
            target.ebmkInteracETransfersCancelPendingPresenter = (EBMKInteracETransfersCancelPendingPresenter) presenter;
        }

        @Override
        public EBMKInteracETransfersCancelPendingPresenter providePresenter(PendingTransactionsManagerFragment target) {
            return new EBMKInteracETransfersCancelPendingPresenter();
        }
    }
}
