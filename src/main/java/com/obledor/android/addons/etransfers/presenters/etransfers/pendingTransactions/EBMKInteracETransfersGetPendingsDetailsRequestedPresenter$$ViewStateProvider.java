/*
 * Supplies Moxy with the view state for EBMKInteracETransfersGetPendingsDetailsRequestedPresenter:
 * each getViewState call returns a new EBMKInteracETransfersGetPendingsDetailsView$$State, and the
 * presenter's view commands pass through it.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.pendingTransactions.EBMKInteracETransfersGetPendingsDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInteracETransfersGetPendingsDetailsRequestedPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInteracETransfersGetPendingsDetailsView$$State();
    }
}
