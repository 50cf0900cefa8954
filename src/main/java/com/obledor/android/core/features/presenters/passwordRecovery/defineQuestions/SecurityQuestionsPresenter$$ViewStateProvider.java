/*
 * Supplies the Moxy view state that records SecurityQuestionsPresenter's view commands and replays
 * them to views that attach.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.defineQuestions;

import com.obledor.android.core.features.views.passwordRecovery.defineQuestions.SecurityQuestionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SecurityQuestionsView$$State for the presenter's view commands.
 */
public class SecurityQuestionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so no command queue is shared.
    return new SecurityQuestionsView$$State();
  }
}
