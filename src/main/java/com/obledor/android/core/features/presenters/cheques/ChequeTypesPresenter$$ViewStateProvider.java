/*
 * Moxy uses this provider for ChequeTypesPresenter, routing view commands through a
 * ChequeTypesView state.
 */
package com.obledor.android.core.features.presenters.cheques;

import com.obledor.android.core.features.views.cheques.ChequeTypesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ChequeTypesView$$State for the presenter's view commands.
 */
public class ChequeTypesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new ChequeTypesView$$State();
  }
}
