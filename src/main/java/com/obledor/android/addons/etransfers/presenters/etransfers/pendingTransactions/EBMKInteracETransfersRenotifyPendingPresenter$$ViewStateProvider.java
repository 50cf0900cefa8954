/*
 * Supplies Moxy with the view state for the renotify presenter: each getViewState call builds a
 * new EBMKInteracETransfersRenotifyPendingView$$State, through which the presenter's view commands
 * pass.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersRenotifyPendingView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersRenotifyPendingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersRenotifyPendingView$$State();
    }
}
