/*
 * Supplies Moxy with the view state for the request-money presenter: each getViewState call
 * returns a new RequestMoneyView$$State.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.views.etransfers.requestMoney.RequestMoneyView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class RequestMoneyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new RequestMoneyView$$State();
    }
}
