/*
 * Tells Moxy which presenter fields the transactions-history filter fragment carries: its own
 * beneficiary-account presenter, followed by every field its base fragment declares. The nested
 * field object supplies a new presenter when Moxy asks for one and stores the presenter Moxy hands
 * back in the fragment's package-visible field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountPresenter;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment$$PresentersBinder;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class ETransfersTransactionsHistoryFilterFragment$$PresentersBinder extends PresenterBinder<ETransfersTransactionsHistoryFilterFragment> {
    public List<PresenterField<? super ETransfersTransactionsHistoryFilterFragment>> getPresenterFields() {
        List<PresenterField<? super ETransfersTransactionsHistoryFilterFragment>> presenters = new ArrayList<>(1);
        presenters.add(new ETransfersTransactionsHistoryFilterFragment$$PresentersBinder.BeneficiaryAccountPresenterBinder());
        // Base-fragment fields are appended after this class's own field, so the
        // beneficiary-account presenter always comes first in the returned list.
        presenters.addAll(new BaseFragment$$PresentersBinder().getPresenterFields());
        return presenters;
    }

    public class BeneficiaryAccountPresenterBinder extends PresenterField<ETransfersTransactionsHistoryFilterFragment> {
        public BeneficiaryAccountPresenterBinder() {
            // The tag names the fragment field this binder fills, and no custom presenter id is
            // passed.
            super("beneficiaryAccountPresenter", null, InteracETransfersGetBeneficiaryAccountPresenter.class);
        }

        public void bind(ETransfersTransactionsHistoryFilterFragment target, MvpPresenter presenter) {
            // The cast depends on Moxy handing back the presenter built by providePresenter below
            // for this field.
            target.beneficiaryAccountPresenter = (InteracETransfersGetBeneficiaryAccountPresenter) presenter;
        }

        public MvpPresenter<?> providePresenter(ETransfersTransactionsHistoryFilterFragment target) {
            return new InteracETransfersGetBeneficiaryAccountPresenter();
        }
    }
}
