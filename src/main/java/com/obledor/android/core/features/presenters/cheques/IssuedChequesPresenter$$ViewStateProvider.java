/*
 * Moxy uses this provider for IssuedChequesPresenter, routing view commands through an
 * IssuedChequesView state.
 */
package com.obledor.android.core.features.presenters.cheques;

import com.obledor.android.core.features.views.cheques.IssuedChequesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new IssuedChequesView$$State for the presenter's view commands.
 */
public class IssuedChequesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new IssuedChequesView$$State();
  }
}
