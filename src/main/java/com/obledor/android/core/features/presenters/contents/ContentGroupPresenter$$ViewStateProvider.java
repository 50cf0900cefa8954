/*
 * Supplies Moxy with the view state that ContentGroupPresenter uses to send its commands to
 * ContentGroupView.
 */
package com.obledor.android.core.features.presenters.contents;

import com.obledor.android.core.features.views.contents.ContentGroupView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ContentGroupView$$State for the presenter's view commands.
 */
public class ContentGroupPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Nothing is kept in the provider, so each caller gets a state with its own command history.
    return new ContentGroupView$$State();
  }
}
