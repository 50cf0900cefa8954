/*
 * Hands Moxy the MvpViewState behind LoginWorkflowView, which keeps the view commands a presenter
 * issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.loginWorkflow;

import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LoginWorkflowView$$State for the presenter's view commands.
 */
public class LoginWorkflowPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoginWorkflowView$$State();
  }
}
