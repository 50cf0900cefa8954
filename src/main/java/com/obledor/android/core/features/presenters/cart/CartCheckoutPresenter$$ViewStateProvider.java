/*
 * Moxy uses this provider for CartCheckoutPresenter, routing view commands through a
 * CartCheckoutView state.
 */
package com.obledor.android.core.features.presenters.cart;

import com.obledor.android.core.features.views.cart.CartCheckoutView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CartCheckoutView$$State for the presenter's view commands.
 */
public class CartCheckoutPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new CartCheckoutView$$State();
  }
}
