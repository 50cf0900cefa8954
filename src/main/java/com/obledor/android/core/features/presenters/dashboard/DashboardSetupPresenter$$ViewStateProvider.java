/*
 * Supplies Moxy with the view state that DashboardSetupPresenter uses to send its commands to
 * DashboardSetupView.
 */
package com.obledor.android.core.features.presenters.dashboard;

import com.obledor.android.core.features.views.dashboard.DashboardSetupView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new DashboardSetupView$$State for the presenter's view commands.
 */
public class DashboardSetupPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // No instance is reused, so each state begins with no recorded commands.
    return new DashboardSetupView$$State();
  }
}
