/*
 * Supplies Moxy with the view state that CulturesPresenter uses to send its commands to
 * CulturesView.
 */
package com.obledor.android.core.features.presenters.cultures;

import com.obledor.android.core.features.views.cultures.CulturesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CulturesView$$State for the presenter's view commands.
 */
public class CulturesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider caches nothing, so every caller gets its own command history.
    return new CulturesView$$State();
  }
}
