/*
 * Supplies Moxy with the view state for EBMKInteracETransfersCancelPendingPresenter: each
 * getViewState call returns a new EBMKInteracETransfersCancelPendingView$$State, and the
 * presenter's view commands pass through it.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersCancelPendingView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersCancelPendingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersCancelPendingView$$State();
    }
}
