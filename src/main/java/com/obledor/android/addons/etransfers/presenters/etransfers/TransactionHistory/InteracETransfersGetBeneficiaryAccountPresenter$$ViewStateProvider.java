/*
 * Supplies Moxy with the view state for InteracETransfersGetBeneficiaryAccountPresenter: each
 * getViewState call builds a new state object that records the commands the presenter sends and
 * forwards them to its view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.InteracETransfersGetBeneficiaryAccountView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InteracETransfersGetBeneficiaryAccountPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InteracETransfersGetBeneficiaryAccountView$$State();
    }
}
