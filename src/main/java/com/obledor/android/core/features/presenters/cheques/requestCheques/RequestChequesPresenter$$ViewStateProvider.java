/*
 * Moxy uses this provider for RequestChequesPresenter, routing view commands through a
 * RequestChequesView state.
 */
package com.obledor.android.core.features.presenters.cheques.requestCheques;

import com.obledor.android.core.features.views.cheques.requestCheques.RequestChequesView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new RequestChequesView$$State for the presenter's view commands.
 */
public class RequestChequesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new RequestChequesView$$State();
  }
}
