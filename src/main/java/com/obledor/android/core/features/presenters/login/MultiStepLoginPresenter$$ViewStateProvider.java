/*
 * Hands Moxy the MvpViewState behind MultiStepLoginView, which keeps the view commands a presenter
 * issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.features.views.login.MultiStepLoginView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new MultiStepLoginView$$State for the presenter's view commands.
 */
public class MultiStepLoginPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MultiStepLoginView$$State();
  }
}
