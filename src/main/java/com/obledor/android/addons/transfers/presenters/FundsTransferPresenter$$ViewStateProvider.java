/*
 * Gives Moxy a new FundsTransferView$$State on each request, and that object serves as the view
 * state for FundsTransferPresenter.
 */
package com.obledor.android.addons.transfers.presenters;

import com.obledor.android.addons.transfers.views.FundsTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class FundsTransferPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FundsTransferView$$State();
    }
}
