/*
 * Moxy uses this provider for BackgroundImageManagementPresenter, so view commands pass through a
 * BackgroundImageManagementView state.
 */
package com.obledor.android.core.features.presenters.backgroundImageManagement;

import com.obledor.android.core.features.views.backgroundImageManagement.BackgroundImageManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new BackgroundImageManagementView$$State for the presenter's view commands.
 */
public class BackgroundImageManagementPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state each time, so no two presenters share queued commands.
    return new BackgroundImageManagementView$$State();
  }
}
