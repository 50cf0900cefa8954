/*
 * Supplies Moxy with the view state that CurrentAccountsListPresenter uses to send its commands to
 * CurrentAccountsListView.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CurrentAccountsListView$$State for the presenter's view commands.
 */
public class CurrentAccountsListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each caller gets a separate state, so command histories stay apart.
    return new CurrentAccountsListView$$State();
  }
}
