/*
 * Gives Moxy the view-state object for EBMKWiresEditPresenter; each call builds a new
 * EBMKWiresEditView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.EBMKWiresEditView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKWiresEditPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKWiresEditView$$State();
    }
}
