/*
 * Hands Moxy the MvpViewState behind SelectProfileView, which keeps the view commands a presenter
 * issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.SelectProfileView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SelectProfileView$$State for the presenter's view commands.
 */
public class SelectProfilePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SelectProfileView$$State();
  }
}
