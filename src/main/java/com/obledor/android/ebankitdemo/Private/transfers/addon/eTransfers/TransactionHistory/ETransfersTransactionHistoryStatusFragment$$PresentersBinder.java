/*
 * Supplies Moxy with the presenter fields of ETransfersTransactionHistoryStatusFragment: the
 * transaction-history presenter, then the content presenter, then every field reported by
 * BaseFragment's binder, so presenters declared on the base fragment are injected as well. Each
 * nested binder makes its presenter with a no-argument constructor and assigns it into the
 * fragment's package-private field of the matching name.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.TransactionHistoryHistoryPresenter;
import com.obledor.android.core.features.presenters.contents.ContentPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

/**
 * Inside this class the simple name PresenterBinder means the nested class below, so the Moxy base
 * type is written out in full.
 */
public class ETransfersTransactionHistoryStatusFragment$$PresentersBinder extends moxy.PresenterBinder<ETransfersTransactionHistoryStatusFragment> {

    public ETransfersTransactionHistoryStatusFragment$$PresentersBinder() {
    }

    @Override
    public List<PresenterField<? super ETransfersTransactionHistoryStatusFragment>> getPresenterFields() {
        // The capacity of 2 only covers this class's own fields; the base binder's fields are
        // appended afterwards.
        List presenters = new ArrayList(2);
        presenters.add(new PresenterBinder());
        presenters.add(new ContentPresenterBinder());
        presenters.addAll((new BaseFragment$$PresentersBinder()).getPresenterFields());
        return presenters;
    }

    public class PresenterBinder extends PresenterField<ETransfersTransactionHistoryStatusFragment> {

        public PresenterBinder() {
            // The tag string matches the fragment field name that bind assigns.
            super("presenter", null, TransactionHistoryHistoryPresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryStatusFragment target, MvpPresenter presenter) {
            target.presenter = (TransactionHistoryHistoryPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryStatusFragment delegated) {
            // The fragment argument is ignored; every request yields a new presenter.
            return (MvpPresenter)(new TransactionHistoryHistoryPresenter());
        }


    }


    public class ContentPresenterBinder extends PresenterField<ETransfersTransactionHistoryStatusFragment> {

        public ContentPresenterBinder() {
            // Registered under the tag "contentPresenter", which matches the fragment field that
            // bind writes to.
            super("contentPresenter", null, ContentPresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryStatusFragment target, MvpPresenter presenter) {
            target.contentPresenter = (ContentPresenter)presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryStatusFragment delegated) {
            return (MvpPresenter)(new ContentPresenter());
        }


    }
}
