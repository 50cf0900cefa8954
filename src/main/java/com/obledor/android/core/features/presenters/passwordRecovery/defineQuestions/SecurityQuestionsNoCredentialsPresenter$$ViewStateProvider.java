/*
 * Supplies the Moxy view state for SecurityQuestionsNoCredentialsPresenter. That state holds the
 * presenter's view commands and reapplies them when a view attaches.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsNoCredentialsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SecurityQuestionsNoCredentialsView$$State for the presenter's view commands.
 */
public class SecurityQuestionsNoCredentialsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on every call, so presenters never share command history.
    return new SecurityQuestionsNoCredentialsView$$State();
  }
}
