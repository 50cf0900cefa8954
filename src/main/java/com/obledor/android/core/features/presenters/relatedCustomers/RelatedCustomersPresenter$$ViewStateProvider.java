/*
 * Supplies the Moxy view state that keeps RelatedCustomersPresenter's view commands for replay to
 * attached views.
 */
package com.obledor.android.core.features.presenters.relatedCustomers;

import com.obledor.android.core.features.views.relatedCustomers.RelatedCustomersView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new RelatedCustomersView$$State for the presenter's view commands.
 */
public class RelatedCustomersPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new RelatedCustomersView$$State();
  }
}
