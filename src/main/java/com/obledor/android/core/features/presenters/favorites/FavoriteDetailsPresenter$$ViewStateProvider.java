/*
 * Supplies Moxy with the view state that FavoriteDetailsPresenter uses to send its commands to
 * FavoriteDetailsView.
 */
package com.obledor.android.core.features.presenters.favorites;

import com.obledor.android.core.features.views.favorites.FavoriteDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new FavoriteDetailsView$$State for the presenter's view commands.
 */
public class FavoriteDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider keeps nothing, so each caller gets its own command history.
    return new FavoriteDetailsView$$State();
  }
}
