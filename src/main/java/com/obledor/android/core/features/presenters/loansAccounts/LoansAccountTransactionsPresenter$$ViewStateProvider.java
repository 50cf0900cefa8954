/*
 * Supplies Moxy with the view state that LoansAccountTransactionsPresenter uses to send its
 * commands to LoansAccountTransactionsView.
 */
package com.obledor.android.core.features.presenters.loansAccounts;

import com.obledor.android.core.features.views.loansAccounts.LoansAccountTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LoansAccountTransactionsView$$State for the presenter's view commands.
 */
public class LoansAccountTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider caches nothing, so each caller receives its own command history.
    return new LoansAccountTransactionsView$$State();
  }
}
