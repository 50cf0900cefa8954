/*
 * Supplies the Moxy view state that keeps ActivateAndCustomizeAliasPresenter's view commands for
 * replay to attached views.
 */
package com.obledor.android.core.features.presenters.registration;

import com.obledor.android.core.features.views.registration.ActivateAndCustomizeAliasView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ActivateAndCustomizeAliasView$$State for the presenter's view commands.
 */
public class ActivateAndCustomizeAliasPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new ActivateAndCustomizeAliasView$$State();
  }
}
