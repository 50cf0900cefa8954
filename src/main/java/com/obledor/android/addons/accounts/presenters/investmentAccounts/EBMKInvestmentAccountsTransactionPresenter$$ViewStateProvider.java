/*
 * Hands Moxy the view state for the transaction presenter; each getViewState call builds a new
 * EBMKInvestmentAccountsTransactionView$$State instead of reusing one.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsTransactionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKInvestmentAccountsTransactionPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKInvestmentAccountsTransactionView$$State();
    }
}
