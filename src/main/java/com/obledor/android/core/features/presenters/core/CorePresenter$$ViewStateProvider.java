/*
 * Supplies Moxy with the view state that CorePresenter uses to send its commands to CoreView.
 */
package com.obledor.android.core.features.presenters.core;

import com.obledor.android.core.features.views.core.CoreView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CoreView$$State for the presenter's view commands.
 */
public class CorePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider holds no state, so every call gives a separate command history.
    return new CoreView$$State();
  }
}
