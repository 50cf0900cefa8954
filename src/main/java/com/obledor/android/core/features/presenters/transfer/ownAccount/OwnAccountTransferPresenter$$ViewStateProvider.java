/*
 * Supplies the view state that OwnAccountTransferPresenter sends its loading and result commands
 * through, by way of Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.transfer.ownAccount;

import com.obledor.android.core.features.views.transfer.ownAccount.OwnAccountTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new OwnAccountTransferView$$State for the presenter's view commands.
 */
public class OwnAccountTransferPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // Built fresh on each call; the state starts with no recorded commands.
    return new OwnAccountTransferView$$State();
  }
}
