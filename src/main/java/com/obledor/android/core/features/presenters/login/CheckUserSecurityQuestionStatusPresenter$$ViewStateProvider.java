/*
 * Hands Moxy the MvpViewState behind CheckUserSecurityQuestionStatusView, which keeps the view
 * commands a presenter issues and forwards them to every view attached to it.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.CheckUserSecurityQuestionStatusView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CheckUserSecurityQuestionStatusView$$State for the presenter's view commands.
 */
public class CheckUserSecurityQuestionStatusPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new CheckUserSecurityQuestionStatusView$$State();
  }
}
