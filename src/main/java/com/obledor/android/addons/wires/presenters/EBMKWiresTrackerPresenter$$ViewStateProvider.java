/*
 * Gives Moxy the view state for the wires tracker presenter. Each call returns a new
 * EBMKWiresTrackerView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.EBMKWiresTrackerView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKWiresTrackerPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKWiresTrackerView$$State();
    }
}
