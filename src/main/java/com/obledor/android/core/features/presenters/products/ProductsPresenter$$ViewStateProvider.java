/*
 * Supplies the Moxy view state that keeps ProductsPresenter's view commands for attached views.
 */
package com.obledor.android.core.features.presenters.products;

import com.obledor.android.core.features.views.products.ProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ProductsView$$State for the presenter's view commands.
 */
public class ProductsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so no command history is shared.
    return new ProductsView$$State();
  }
}
