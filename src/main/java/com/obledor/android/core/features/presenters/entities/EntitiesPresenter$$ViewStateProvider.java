/*
 * Supplies Moxy with the view state that EntitiesPresenter uses to send its commands to
 * EntitiesView.
 */
package com.obledor.android.core.features.presenters.entities;

import com.obledor.android.core.features.views.entities.EntitiesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new EntitiesView$$State for the presenter's view commands.
 */
public class EntitiesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // No state is cached here, so command histories are never shared through it.
    return new EntitiesView$$State();
  }
}
