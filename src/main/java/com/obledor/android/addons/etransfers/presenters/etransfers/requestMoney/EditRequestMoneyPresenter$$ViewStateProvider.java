/*
 * Supplies Moxy with the view state for the edit request-money presenter: each getViewState call
 * returns a new EditRequestMoneyView$$State.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.views.etransfers.requestMoney.EditRequestMoneyView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EditRequestMoneyPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EditRequestMoneyView$$State();
    }
}
