/*
 * Supplies the Moxy view state that records PasswordRecoveryPresenter's view commands and replays
 * them to views that attach.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new PasswordRecoveryView$$State for the presenter's view commands.
 */
public class PasswordRecoveryPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so no command queue is shared.
    return new PasswordRecoveryView$$State();
  }
}
