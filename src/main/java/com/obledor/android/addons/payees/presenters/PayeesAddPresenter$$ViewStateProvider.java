/*
 * Supplies PayeesAddPresenter's view state: each getViewState call returns a new
 * PayeesAddView$$State, which Moxy uses to hold and replay commands for PayeesAddView.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.views.PayeesAddView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayeesAddPresenter$$ViewStateProvider extends ViewStateProvider {
    public PayeesAddPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new PayeesAddView$$State();
    }
}
