/*
 * Gives Moxy the view-state object for CanadaPostSearchDetailPresenter; each call builds a new
 * CanadaPostSearchDetailView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.CanadaPostSearchDetailView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class CanadaPostSearchDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CanadaPostSearchDetailView$$State();
    }
}
