/*
 * Supplies the Moxy view state that keeps ConfigurablePaymentsPresenter's view commands and
 * reapplies them when a view attaches.
 */
package com.obledor.android.core.features.presenters.payments.configurablePayments;

import com.obledor.android.core.features.views.payments.configurablePayments.ConfigurablePaymentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ConfigurablePaymentsView$$State for the presenter's view commands.
 */
public class ConfigurablePaymentsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new ConfigurablePaymentsView$$State();
  }
}
