/*
 * Gives Moxy the view-state object for EBMKWiresDetailPresenter; each call builds a new
 * EBMKWiresDetailIView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.EBMKWiresDetailIView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKWiresDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKWiresDetailIView$$State();
    }
}
