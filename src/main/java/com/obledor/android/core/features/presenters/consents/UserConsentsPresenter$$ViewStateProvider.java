/*
 * Moxy uses this provider for UserConsentsPresenter, routing view commands through a
 * UserConsentsView state.
 */
package com.obledor.android.core.features.presenters.consents;

import com.obledor.android.core.features.views.consents.UserConsentsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new UserConsentsView$$State for the presenter's view commands.
 */
public class UserConsentsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A fresh state per call, never shared.
    return new UserConsentsView$$State();
  }
}
