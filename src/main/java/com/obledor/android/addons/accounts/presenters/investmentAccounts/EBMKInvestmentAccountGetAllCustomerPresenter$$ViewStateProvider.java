package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountGetAllCustomerView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Supplies the view state for EBMKInvestmentAccountGetAllCustomerPresenter, returning a new
 * EBMKInvestmentAccountGetAllCustomerView$$State on each call.
 */
public class EBMKInvestmentAccountGetAllCustomerPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInvestmentAccountGetAllCustomerView$$State();
    }
}
