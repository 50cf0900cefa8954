/*
 * Supplies the Moxy view state that keeps ReleaseNotesPresenter's view commands for replay to
 * attached views.
 */
package com.obledor.android.core.features.presenters.releaseNotes;

import com.obledor.android.core.features.views.releaseNotes.ReleaseNotesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ReleaseNotesView$$State for the presenter's view commands.
 */
public class ReleaseNotesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new ReleaseNotesView$$State();
  }
}
