/*
 * Supplies Moxy with the presenter fields of ETransfersTransactionHistoryManagerFragment: the
 * manage-contacts list presenter declared on that fragment, followed by every field that
 * BaseTransactionManagerFragment's binder reports, so inherited presenters are injected too.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.presenters.etransfers.manageContacts.EtransfersManageContactsListPresenter;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ETransfersTransactionHistoryManagerFragment$$PresentersBinder extends PresenterBinder<ETransfersTransactionHistoryManagerFragment> {

    public ETransfersTransactionHistoryManagerFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super ETransfersTransactionHistoryManagerFragment>> getPresenterFields() {
        // The capacity of 1 is only an initial size; the list grows when the base binder's fields
        // are appended.
        List presenters = new ArrayList(1);
        presenters.add(new EtransfersManageContactsListPresenterBinder());
        presenters.addAll((new BaseTransactionManagerFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    /**
     * Describes one presenter slot: the tag it is registered under, how a new instance is made,
     * and how the instance is written back into the fragment.
     */
    public class EtransfersManageContactsListPresenterBinder extends PresenterField<ETransfersTransactionHistoryManagerFragment> {

        public EtransfersManageContactsListPresenterBinder() {
            super("etransfersManageContactsListPresenter", null, EtransfersManageContactsListPresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryManagerFragment target, MvpPresenter presenter) {
            // Writes straight into the fragment's package-private field, which is why that field
            // cannot be private.
            target.etransfersManageContactsListPresenter = (EtransfersManageContactsListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryManagerFragment delegated) {
            // Calls the no-argument constructor each time Moxy asks for a presenter; the fragment
            // instance passed in is not used.
            return (MvpPresenter) (new EtransfersManageContactsListPresenter());
        }

    }

}
