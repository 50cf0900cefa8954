/*
 * Hands Moxy the MvpViewState behind LoginView, which keeps the view commands a presenter issues
 * and forwards them to attached views.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.LoginView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LoginView$$State for the presenter's view commands.
 */
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoginView$$State();
  }
}
