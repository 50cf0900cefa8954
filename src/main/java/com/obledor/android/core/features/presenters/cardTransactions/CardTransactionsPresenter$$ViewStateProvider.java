/*
 * Moxy uses this provider for CardTransactionsPresenter, routing view commands through a
 * CardTransactionsView state.
 */
package com.obledor.android.core.features.presenters.cardTransactions;

import com.obledor.android.core.features.views.cardTransactions.CardTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CardTransactionsView$$State for the presenter's view commands.
 */
public class CardTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new CardTransactionsView$$State();
  }
}
