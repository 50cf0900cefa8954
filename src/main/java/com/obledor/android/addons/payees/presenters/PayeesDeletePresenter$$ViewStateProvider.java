/*
 * Gives the Moxy framework a new PayeesDeleteView$$State whenever it asks, the view-state object
 * that carries the delete presenter's view commands.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.views.PayeesDeleteView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayeesDeletePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PayeesDeleteView$$State();
    }
}
