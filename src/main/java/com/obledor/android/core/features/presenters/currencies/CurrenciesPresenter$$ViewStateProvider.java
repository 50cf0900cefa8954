/*
 * Supplies Moxy with the view state that CurrenciesPresenter uses to send its commands to
 * CurrenciesView.
 */
package com.obledor.android.core.features.presenters.currencies;

import com.obledor.android.core.features.views.currencies.CurrenciesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CurrenciesView$$State for the presenter's view commands.
 */
public class CurrenciesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is kept between calls, so each state starts with an empty command history.
    return new CurrenciesView$$State();
  }
}
