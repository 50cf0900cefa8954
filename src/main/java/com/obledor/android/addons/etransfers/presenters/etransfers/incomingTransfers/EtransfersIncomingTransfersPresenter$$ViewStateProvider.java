/*
 * Lets Moxy get the view state for the incoming transfers presenter through getViewState.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers.IncomingTransfersView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies Moxy with the view-state object used for IncomingTransfersView.
 */
public class EtransfersIncomingTransfersPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new instance on every call, so no state object is shared between calls.
        return new IncomingTransfersView$$State();
    }
}
