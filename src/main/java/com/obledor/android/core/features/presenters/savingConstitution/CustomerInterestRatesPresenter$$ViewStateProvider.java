/*
 * Supplies the Moxy view state that keeps CustomerInterestRatesPresenter's view commands for
 * replay to attached views.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import com.obledor.android.core.features.views.savingConstitution.CustomerInterestRatesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CustomerInterestRatesView$$State for the presenter's view commands.
 */
public class CustomerInterestRatesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new CustomerInterestRatesView$$State();
  }
}
