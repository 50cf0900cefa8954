/*
 * Gives Moxy the view state for the update-process-by-action presenter. Each call returns a new
 * EBMKWiresUpdateProcessByActionView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.EBMKWiresUpdateProcessByActionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKWiresUpdateProcessByActionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKWiresUpdateProcessByActionView$$State();
    }
}
