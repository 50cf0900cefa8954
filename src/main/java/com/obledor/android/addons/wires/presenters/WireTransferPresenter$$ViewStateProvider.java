/*
 * Gives Moxy the view state for the wire transfer presenter. Each call returns a new
 * WireTransferView$$State.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.views.WireTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class WireTransferPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WireTransferView$$State();
    }
}
