/*
 * Supplies the Moxy view state that keeps QuickActionsPresenter's view commands for replay to
 * attached views.
 */
package com.obledor.android.core.features.presenters.quickActions;

import com.obledor.android.core.features.views.quickActions.QuickActionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new QuickActionsView$$State for the presenter's view commands.
 */
public class QuickActionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new QuickActionsView$$State();
  }
}
