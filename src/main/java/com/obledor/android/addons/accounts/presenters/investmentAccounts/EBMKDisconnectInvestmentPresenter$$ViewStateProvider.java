/*
 * Gives Moxy a new EBMKDisconnectInvestmentView$$State whenever it asks for this presenter's view
 * state, the object that receives the presenter's getViewState() calls.
 */
package com.obledor.android.addons.accounts.presenters.investmentAccounts;

import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKDisconnectInvestmentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class EBMKDisconnectInvestmentPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EBMKDisconnectInvestmentView$$State();
    }
}
