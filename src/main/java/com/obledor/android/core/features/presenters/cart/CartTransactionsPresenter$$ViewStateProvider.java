/*
 * Moxy uses this provider for CartTransactionsPresenter, routing view commands through a
 * CartTransactionsView state.
 */
package com.obledor.android.core.features.presenters.cart;

import com.obledor.android.core.features.views.cart.CartTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CartTransactionsView$$State for the presenter's view commands.
 */
public class CartTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new CartTransactionsView$$State();
  }
}
