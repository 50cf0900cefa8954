/*
 * Supplies the view state that OtherBankTransferPresenter sends its commands through, by way of
 * Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.transfer.otherBank;

import com.obledor.android.core.features.views.transfer.otherBank.OtherBankTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new OtherBankTransferView$$State for the presenter's view commands.
 */
public class OtherBankTransferPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so no recorded commands pass between presenters.
    return new OtherBankTransferView$$State();
  }
}
