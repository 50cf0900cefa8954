/*
 * Supplies the view state that SavingsAccountsListPresenter sends its loading and result commands
 * through, by way of Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.savingsAccounts;

import com.obledor.android.core.features.views.savingsAccounts.SavingsAccountsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SavingsAccountsListView$$State for the presenter's view commands.
 */
public class SavingsAccountsListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Built fresh on each call; the state starts with no recorded commands.
    return new SavingsAccountsListView$$State();
  }
}
