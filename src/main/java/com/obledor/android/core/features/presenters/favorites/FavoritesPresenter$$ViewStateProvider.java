/*
 * Supplies Moxy with the view state that FavoritesPresenter uses to send its commands to
 * FavoritesView.
 */
package com.obledor.android.core.features.presenters.favorites;

import com.obledor.android.core.features.views.favorites.FavoritesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new FavoritesView$$State for the presenter's view commands.
 */
public class FavoritesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is cached, so every state starts with no recorded commands.
    return new FavoritesView$$State();
  }
}
