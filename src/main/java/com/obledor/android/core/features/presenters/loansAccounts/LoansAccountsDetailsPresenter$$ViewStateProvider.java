/*
 * Supplies Moxy with the view state that LoansAccountsDetailsPresenter uses to send its commands
 * to LoansAccountsDetailsView.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.features.views.loansAccounts.LoansAccountsDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LoansAccountsDetailsView$$State for the presenter's view commands.
 */
public class LoansAccountsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is kept here, so each call starts with an empty command history.
    return new LoansAccountsDetailsView$$State();
  }
}
