/*
 * Supplies the Moxy view state that keeps ProductSubscriptionPresenter's view commands for replay
 * to attached views.
 */
package com.obledor.android.core.features.presenters.productSubscription;

import com.obledor.android.core.features.views.productSubscription.ProductSubscriptionView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ProductSubscriptionView$$State for the presenter's view commands.
 */
public class ProductSubscriptionPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new ProductSubscriptionView$$State();
  }
}
