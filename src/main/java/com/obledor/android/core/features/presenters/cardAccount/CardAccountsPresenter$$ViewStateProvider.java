/*
 * Moxy uses this provider for CardAccountsPresenter, routing view commands through a
 * CardAccountsView state.
 */
package com.obledor.android.core.features.presenters.cardAccount;

import com.obledor.android.core.features.views.cardAccount.CardAccountsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CardAccountsView$$State for the presenter's view commands.
 */
public class CardAccountsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new CardAccountsView$$State();
  }
}
