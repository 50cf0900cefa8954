/*
 * Supplies Moxy with the view state that GetReasonsPresenter uses to send its commands to
 * GetReasonsView.
 */
package com.obledor.android.core.features.presenters.forgetData;

import com.obledor.android.core.features.views.forgetData.GetReasonsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new GetReasonsView$$State for the presenter's view commands.
 */
public class GetReasonsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Each caller gets a fresh state, so no command history is shared.
    return new GetReasonsView$$State();
  }
}
