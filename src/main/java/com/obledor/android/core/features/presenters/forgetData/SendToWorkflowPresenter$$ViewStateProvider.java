/*
 * Supplies Moxy with the view state that SendToWorkflowPresenter uses to send its commands to
 * SendToWorkflowView.
 */
package com.obledor.android.core.features.presenters.forgetData;

import com.obledor.android.core.features.views.forgetData.SendToWorkflowView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SendToWorkflowView$$State for the presenter's view commands.
 */
public class SendToWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider is stateless, so every call starts an empty command history.
    return new SendToWorkflowView$$State();
  }
}
