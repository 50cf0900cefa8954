/*
 * Gives Moxy the view-state object for EBMKWiresGetIDTypeListPresenter; each call builds a new
 * EBMKWiresGetIDTypeListView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.EBMKWiresGetIDTypeListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKWiresGetIDTypeListPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKWiresGetIDTypeListView$$State();
    }
}
