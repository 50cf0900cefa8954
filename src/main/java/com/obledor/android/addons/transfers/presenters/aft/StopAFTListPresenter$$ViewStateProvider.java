/*
 * Hands Moxy the view-state object for StopAFTListPresenter: each getViewState call builds and
 * returns a new StopAFTListView$$State.
 */
package com.obledor.android.addons.transfers.presenters.aft;

import com.obledor.android.addons.transfers.views.aft.StopAFTListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopAFTListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new StopAFTListView$$State();
    }
}
