/*
 * Tells Moxy which presenters SentMoneyFragment holds, how to create each one and how to write it
 * into the fragment's field. getPresenterFields lists one field per nested binder, then appends
 * the fields of BaseFragment's binder, so the base presenters are bound along with these five.
 * Each nested binder pairs a tag, which is the name of the fragment field it fills, with a
 * presenter class. providePresenter builds the instance, and bind stores the instance Moxy hands
 * back into that field.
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

public class SentMoneyFragment$$PresentersBinder extends PresenterBinder<SentMoneyFragment> {

    @Override
    public List<PresenterField<? super SentMoneyFragment>> getPresenterFields() {
        // The capacity of 5 fits this class's own binders, and the list grows when the base fields
        // are added. The raw type lets fields typed for BaseFragment and for SentMoneyFragment sit
        // in one list that is returned under the generic type.
        ArrayList presenters = new ArrayList<PresenterField>(5);

        presenters.add(new EbmkInteracETransfersGetPendingsPresenterBinder());
        presenters.add(new EbmkInteracETransfersGetPendingsDetailsRequestedPresenterBinder());
        presenters.add(new EbmkInteracETransfersPendingHistoryPresenterBinder());
        presenters.add(new EbmkInteracETransfersRenotifyPendingPresenterBinder());
        presenters.add(new EbmkInteracETransfersGetStatusPresenterBinder());

        // A new base binder is made on every call. Its fields come after the five above, so this
        // fragment's presenters appear first in the list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());

        return presenters;
    }

    /**
     * Binds the pending-list presenter. The four binders below follow the same pattern, each with
     * its own field name and presenter class.
     */
    public class EbmkInteracETransfersGetPendingsPresenterBinder extends PresenterField<SentMoneyFragment> {

        public EbmkInteracETransfersGetPendingsPresenterBinder() {
            // The tag string is the name of the field that bind writes. The null second argument
            // is passed to PresenterField as is.
            super("ebmkInteracETransfersGetPendingsPresenter", null, EBMKInteracETransfersGetPendingsPresenter.class);
        }

        @Override
        public void bind(SentMoneyFragment target, MvpPresenter presenter) {
            // The cast throws ClassCastException if Moxy passes a presenter of another class. The
            // field has no access modifier in SentMoneyFragment, so this binder can write it from
            // the same package.
            target.ebmkInteracETransfersGetPendingsPresenter = (EBMKInteracETransfersGetPendingsPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SentMoneyFragment delegateAsView) {
            // The fragment argument is unused. Every call returns a new presenter with no state
            // carried over from an earlier one.
            return new EBMKInteracETransfersGetPendingsPresenter();
        }
    }

    public class EbmkInteracETransfersGetPendingsDetailsRequestedPresenterBinder extends PresenterField<SentMoneyFragment> {

        public EbmkInteracETransfersGetPendingsDetailsRequestedPresenterBinder() {
            super("ebmkInteracETransfersGetPendingsDetailsRequestedPresenter", null, EBMKInteracETransfersGetPendingsDetailsRequestedPresenter.class);
        }

        @Override
        public void bind(SentMoneyFragment target, MvpPresenter presenter) {
            // Fills the presenter that serves both the details view and the cancel flow in the
            // fragment.
            target.ebmkInteracETransfersGetPendingsDetailsRequestedPresenter = (EBMKInteracETransfersGetPendingsDetailsRequestedPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SentMoneyFragment delegateAsView) {
            return new EBMKInteracETransfersGetPendingsDetailsRequestedPresenter();
        }
    }

    public class EbmkInteracETransfersPendingHistoryPresenterBinder extends PresenterField<SentMoneyFragment> {

        public EbmkInteracETransfersPendingHistoryPresenterBinder() {
            super("ebmkInteracETransfersPendingHistoryPresenter", null, EBMKInteracETransfersPendingHistoryPresenter.class);
        }

        @Override
        public void bind(SentMoneyFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersPendingHistoryPresenter = (EBMKInteracETransfersPendingHistoryPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SentMoneyFragment delegateAsView) {
            return new EBMKInteracETransfersPendingHistoryPresenter();
        }
    }

    public class EbmkInteracETransfersRenotifyPendingPresenterBinder extends PresenterField<SentMoneyFragment> {

        public EbmkInteracETransfersRenotifyPendingPresenterBinder() {
            super("ebmkInteracETransfersRenotifyPendingPresenter", null, EBMKInteracETransfersRenotifyPendingPresenter.class);
        }

        @Override
        public void bind(SentMoneyFragment target, MvpPresenter presenter) {
            target.ebmkInteracETransfersRenotifyPendingPresenter = (EBMKInteracETransfersRenotifyPendingPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SentMoneyFragment delegateAsView) {
            return new EBMKInteracETransfersRenotifyPendingPresenter();
        }
    }

    public class EbmkInteracETransfersGetStatusPresenterBinder extends PresenterField<SentMoneyFragment> {

        public EbmkInteracETransfersGetStatusPresenterBinder() {
            super("ebmkInteracETransfersGetStatusPresenter", null, EBMKInteracETransfersGetStatusPresenter.class);
        }

        @Override
        public void bind(SentMoneyFragment target, MvpPresenter presenter) {
            // Fills the presenter whose status list feeds the parent's filter picker.
            target.ebmkInteracETransfersGetStatusPresenter = (EBMKInteracETransfersGetStatusPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(SentMoneyFragment delegateAsView) {
            return new EBMKInteracETransfersGetStatusPresenter();
        }
    }
}
