/*
 * Tells the Moxy presenter machinery how to create and assign each of the five presenters that
 * RequestedMoneyFragment declares. getPresenterFields returns one PresenterField per presenter and
 * then appends the fields from BaseFragment's binder, so the base class's presenters are bound as
 * well. Each nested field passes a tag, which is the name of the fragment field it fills, together
 * with the presenter class. providePresenter builds a new presenter with no arguments, and bind
 * casts that presenter and stores it in the fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.presenters.etransfers.EBMKInteracETransfersGetStatusPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsRequestedPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryPresenter;
import com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/**
 * Typed to RequestedMoneyFragment so each nested field can write straight into the fragment's
 * presenter fields, which is why those fields have no private modifier.
 */
public class RequestedMoneyFragment$$PresentersBinder extends PresenterBinder<RequestedMoneyFragment> {
    @Override
    public List<PresenterField<? super RequestedMoneyFragment>> getPresenterFields() {
        // The capacity of 5 covers the fragment's own presenters; the base entries appended
        // afterwards make the list grow past it.
        List<PresenterField<? super RequestedMoneyFragment>> presenters = new ArrayList<>(5);
        presenters.add(new EbmkInteracETransfersGetPendingsPresenterBinder());
        presenters.add(new EbmkInteracETransfersGetPendingsDetailsRequestedPresenterBinder());
        presenters.add(new EbmkInteracETransfersPendingHistoryPresenterBinder());
        presenters.add(new EbmkInteracETransfersRenotifyPendingPresenterBinder());
        presenters.add(new EbmkInteracETransfersGetStatusPresenterBinder());
        // Base-class entries go after the fragment's own. A new @InjectPresenter field on the
        // fragment needs its own entry added above, or nothing assigns it.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }
    /**
     * Entry for the presenter that loads the requested-money list through callRequestedMoney.
     */
    public class EbmkInteracETransfersGetPendingsPresenterBinder extends PresenterField<RequestedMoneyFragment> {
        public EbmkInteracETransfersGetPendingsPresenterBinder() {
            // The tag string is the exact name of the fragment field assigned in bind, and the
            // second argument is null.
            super(
                    "ebmkInteracETransfersGetPendingsPresenter",
                     null,
                    EBMKInteracETransfersGetPendingsPresenter.class);
        }
        @Override
                public void bind(RequestedMoneyFragment target, MvpPresenter presenter) {
            // The cast holds because providePresenter below returns this exact class; a presenter
            // of another type would throw ClassCastException here.
            target.ebmkInteracETransfersGetPendingsPresenter = (EBMKInteracETransfersGetPendingsPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(RequestedMoneyFragment delegateProvider) {
            // delegateProvider is not read, so the fragment's state has no effect on how the
            // presenter is built.
            return new EBMKInteracETransfersGetPendingsPresenter();
        }
    }
    /**
     * Entry for the presenter that fetches one item's details for the details, cancel and edit
     * actions.
     */
    public class EbmkInteracETransfersGetPendingsDetailsRequestedPresenterBinder extends PresenterField<RequestedMoneyFragment> {
        public EbmkInteracETransfersGetPendingsDetailsRequestedPresenterBinder() {
            super(
                    "ebmkInteracETransfersGetPendingsDetailsRequestedPresenter",
                     null,
                    EBMKInteracETransfersGetPendingsDetailsRequestedPresenter.class);
        }
        @Override
                public void bind(RequestedMoneyFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersGetPendingsDetailsRequestedPresenter = (EBMKInteracETransfersGetPendingsDetailsRequestedPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(RequestedMoneyFragment delegateProvider) {
            return new EBMKInteracETransfersGetPendingsDetailsRequestedPresenter();
        }
    }
    /**
     * Entry for the presenter that fetches the status history of the selected item.
     */
    public class EbmkInteracETransfersPendingHistoryPresenterBinder extends PresenterField<RequestedMoneyFragment> {
        public EbmkInteracETransfersPendingHistoryPresenterBinder() {
            super(
                    "ebmkInteracETransfersPendingHistoryPresenter",
                     null,
                    EBMKInteracETransfersPendingHistoryPresenter.class);
        }
        @Override
                public void bind(RequestedMoneyFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersPendingHistoryPresenter = (EBMKInteracETransfersPendingHistoryPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(RequestedMoneyFragment delegateProvider) {
            return new EBMKInteracETransfersPendingHistoryPresenter();
        }
    }
    /**
     * Entry for the presenter that sends the renotify request after the user confirms the popup.
     */
    public class EbmkInteracETransfersRenotifyPendingPresenterBinder extends PresenterField<RequestedMoneyFragment> {
        public EbmkInteracETransfersRenotifyPendingPresenterBinder() {
            super(
                    "ebmkInteracETransfersRenotifyPendingPresenter",
                     null,
                    EBMKInteracETransfersRenotifyPendingPresenter.class);
        }
        @Override
                public void bind(RequestedMoneyFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersRenotifyPendingPresenter = (EBMKInteracETransfersRenotifyPendingPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(RequestedMoneyFragment delegateProvider) {
            return new EBMKInteracETransfersRenotifyPendingPresenter();
        }
    }
    /**
     * Entry for the presenter that loads the status options passed to the parent fragment.
     */
    public class EbmkInteracETransfersGetStatusPresenterBinder extends PresenterField<RequestedMoneyFragment> {
        public EbmkInteracETransfersGetStatusPresenterBinder() {
            super(
                    "ebmkInteracETransfersGetStatusPresenter",
                     null,
                    EBMKInteracETransfersGetStatusPresenter.class);
        }
        @Override
                public void bind(RequestedMoneyFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersGetStatusPresenter = (EBMKInteracETransfersGetStatusPresenter) presenter;
        }
        @Override
        public MvpPresenter<?> providePresenter(RequestedMoneyFragment delegateProvider) {
            return new EBMKInteracETransfersGetStatusPresenter();
        }
    }
}
