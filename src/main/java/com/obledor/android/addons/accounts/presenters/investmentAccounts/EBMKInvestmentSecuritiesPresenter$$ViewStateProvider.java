/*
 * Supplies Moxy with a new EBMKInvestmentSecuritiesView$$State whenever the presenter's view state
 * is requested, so view commands go through that state object.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentSecuritiesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInvestmentSecuritiesPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInvestmentSecuritiesView$$State();
    }
}
