/*
 * Supplies Moxy with the view state that FavoritesManagementPresenter uses to send its commands to
 * FavoritesManagementView.
 */
package com.obledor.android.core.features.presenters.favouritesManagement;

import com.obledor.android.core.features.views.favouritesManagement.FavoritesManagementView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new FavoritesManagementView$$State for the presenter's view commands.
 */
public class FavoritesManagementPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // No state lives in the provider, so each call yields an independent command history.
    return new FavoritesManagementView$$State();
  }
}
