/*
 * Supplies Moxy with the view state that ContentPresenter uses to send its commands to
 * ContentView.
 */
package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.features.views.contents.ContentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ContentView$$State for the presenter's view commands.
 */
public class ContentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // No instance is reused, so each caller starts with an empty command history.
    return new ContentView$$State();
  }
}
