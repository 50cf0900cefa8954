/*
 * Gives Moxy the view-state object for CanadaPostSearchPresenter; each call builds a new
 * CanadaPostSearchView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.CanadaPostSearchView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CanadaPostSearchPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CanadaPostSearchView$$State();
    }
}
