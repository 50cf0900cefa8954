/*
 * Supplies Moxy with the view state that ChangeCreditLimitPresenter uses to send its commands to
 * ChangeCreditLimitView.
 */
package com.obledor.android.core.features.presenters.creditCards.changeLimit;

import com.obledor.android.core.features.views.creditCards.changeLimit.ChangeCreditLimitView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ChangeCreditLimitView$$State for the presenter's view commands.
 */
public class ChangeCreditLimitPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // No state lives in the provider, so each call yields an independent command history.
    return new ChangeCreditLimitView$$State();
  }
}
