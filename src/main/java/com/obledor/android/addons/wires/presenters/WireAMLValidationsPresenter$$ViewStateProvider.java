/*
 * Gives Moxy the view state for the AML validations presenter. Each call returns a new
 * WireAMLValidationsView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.WireAMLValidationsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WireAMLValidationsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WireAMLValidationsView$$State();
    }
}
