/*
 * Supplies Moxy with the view state that CurrentAccountsDetailsPresenter uses to send its commands
 * to CurrentAccountsDetailsView.
 */
package com.obledor.android.core.features.presenters.currentAccounts;

import com.obledor.android.core.features.views.currentAccounts.CurrentAccountsDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CurrentAccountsDetailsView$$State for the presenter's view commands.
 */
public class CurrentAccountsDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider is stateless, so callers never share a command history through it.
    return new CurrentAccountsDetailsView$$State();
  }
}
