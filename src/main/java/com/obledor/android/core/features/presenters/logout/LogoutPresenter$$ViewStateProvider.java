/*
 * Hands Moxy the MvpViewState behind LogoutView, which keeps the view commands a presenter issues
 * and forwards them to attached views.
 */
package com.obledor.android.core.features.presenters.logout;

import com.obledor.android.core.features.views.logout.LogoutView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LogoutView$$State for the presenter's view commands.
 */
public class LogoutPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LogoutView$$State();
  }
}
