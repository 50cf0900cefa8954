/*
 * Binds the four presenters of the e-transfer history fragment into its fields for the moxy
 * library. Each inner binder names one field, makes its presenter with a no-argument constructor
 * and assigns it to the fragment with a cast. getPresenterFields lists these four binders, then
 * appends every binder of BaseFragment, so presenters declared on the base class are bound to this
 * fragment as well.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.presenters.etransfers.EBMKInteracETransfersGetStatusPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.TransactionHistoryDetailPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.TransactionHistoryPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.presenter.PresenterField;

public class ETransfersTransactionHistoryFragment$$PresentersBinder extends moxy.PresenterBinder<ETransfersTransactionHistoryFragment> {

    @Override
    public List<PresenterField<? super ETransfersTransactionHistoryFragment>> getPresenterFields() {
        // Capacity 4 covers only the four own binders; the list grows when the base class binders
        // are appended.
        List<PresenterField<? super ETransfersTransactionHistoryFragment>> presenters = new ArrayList<>(4);
        presenters.add(new PresenterBinder());
        presenters.add(new StatusPresenterBinder());
        presenters.add(new PresenterDetailBinder());
        presenters.add(new GenericTablePresenterBinder());
        // The base binders come after the own ones, and a new base binder is made on each call.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    /**
     * Fills the fragment's presenter field with a TransactionHistoryPresenter under the tag
     * "presenter".
     */
    public class PresenterBinder extends PresenterField<ETransfersTransactionHistoryFragment> {
        public PresenterBinder() {
            super("presenter", null, TransactionHistoryPresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryFragment target, MvpPresenter presenter) {
            // The cast expects the TransactionHistoryPresenter made by providePresenter below.
            target.presenter = (TransactionHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryFragment delegateProvider) {
            // Each call makes a fresh presenter, and the fragment passed in is not read.
            return new TransactionHistoryPresenter();
        }
    }

    /**
     * Fills statusPresenter, which onCreateView uses to ask for the status list.
     */
    public class StatusPresenterBinder extends PresenterField<ETransfersTransactionHistoryFragment> {
        public StatusPresenterBinder() {
            super("statusPresenter", null, EBMKInteracETransfersGetStatusPresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryFragment target, MvpPresenter presenter) {
            target.statusPresenter = (EBMKInteracETransfersGetStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryFragment delegateProvider) {
            return new EBMKInteracETransfersGetStatusPresenter();
        }
    }

    /**
     * Fills presenterDetail, which the row detail request goes through.
     */
    public class PresenterDetailBinder extends PresenterField<ETransfersTransactionHistoryFragment> {
        public PresenterDetailBinder() {
            super("presenterDetail", null, TransactionHistoryDetailPresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryFragment target, MvpPresenter presenter) {
            target.presenterDetail = (TransactionHistoryDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryFragment delegateProvider) {
            return new TransactionHistoryDetailPresenter();
        }
    }

    /**
     * Fills genericTablePresenter, which loads the transfer-method table for received money.
     */
    public class GenericTablePresenterBinder extends PresenterField<ETransfersTransactionHistoryFragment> {
        public GenericTablePresenterBinder() {
            super("genericTablePresenter", null, GenericTablePresenter.class);
        }

        @Override
        public void bind(ETransfersTransactionHistoryFragment target, MvpPresenter presenter) {
            target.genericTablePresenter = (GenericTablePresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ETransfersTransactionHistoryFragment delegateProvider) {
            return new GenericTablePresenter();
        }
    }

}
