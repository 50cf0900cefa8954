/*
 * Supplies Moxy with the view state that ExchangesPresenter uses to send its commands to
 * ExchangesView.
 */
package com.obledor.android.core.features.presenters.exchanges;

import com.obledor.android.core.features.views.exchanges.ExchangesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ExchangesView$$State for the presenter's view commands.
 */
public class ExchangesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each call gives a state with an empty command history of its own.
    return new ExchangesView$$State();
  }
}
