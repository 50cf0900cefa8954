/*
 * Supplies PayeesCustomerDetailPresenter's view state: each getViewState call returns a new
 * PayeesCustomerDetailView$$State, which Moxy uses to hold and replay view commands.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.views.PayeesCustomerDetailView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class PayeesCustomerDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    public PayeesCustomerDetailPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new PayeesCustomerDetailView$$State();
    }
}
