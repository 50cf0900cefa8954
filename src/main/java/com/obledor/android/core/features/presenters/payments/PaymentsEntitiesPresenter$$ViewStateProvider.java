/*
 * Supplies the Moxy view state that keeps PaymentsEntitiesPresenter's view commands for replay to
 * attached views.
 */
package com.obledor.android.core.features.presenters.payments;

import com.obledor.android.core.features.views.payments.PaymentsEntitiesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new PaymentsEntitiesView$$State for the presenter's view commands.
 */
public class PaymentsEntitiesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new PaymentsEntitiesView$$State();
  }
}
