/*
 * Gives the Moxy framework a new PayeesDetailsView$$State whenever it asks, the view-state object
 * that carries the details presenter's view commands.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.views.PayeesDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayeesDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PayeesDetailsView$$State();
    }
}
