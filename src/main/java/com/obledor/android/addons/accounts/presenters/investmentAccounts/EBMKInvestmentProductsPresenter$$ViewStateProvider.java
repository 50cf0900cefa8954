/*
 * Supplies Moxy with a new EBMKInvestmentProductsView$$State each time the presenter's view state
 * is requested, so the presenter's view commands pass through that state object.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInvestmentProductsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInvestmentProductsView$$State();
    }
}
