/*
 * Supplies Moxy with the view state for the pending-history presenter: each getViewState call
 * builds a new EBMKInteracETransfersPendingHistoryView$$State, through which the presenter's view
 * commands pass.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersPendingHistoryView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersPendingHistoryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersPendingHistoryView$$State();
    }
}
