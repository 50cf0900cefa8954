/*
 * Supplies the Moxy view state that keeps PaymentsEntitiesProductsPresenter's view commands for
 * replay to attached views.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.features.views.payments.PaymentsEntitiesProductsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new PaymentsEntitiesProductsView$$State for the presenter's view commands.
 */
public class PaymentsEntitiesProductsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new PaymentsEntitiesProductsView$$State();
  }
}
