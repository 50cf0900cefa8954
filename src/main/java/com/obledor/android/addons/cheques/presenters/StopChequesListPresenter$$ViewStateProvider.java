/*
 * Hands Moxy a new StopChequesListView$$State on each getViewState call, as the view-state object
 * for the stop-cheques presenter.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.views.StopChequesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class StopChequesListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StopChequesListView$$State();
    }
}
