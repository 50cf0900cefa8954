/*
 * Supplies the view state that SocialBankingTransferPresenter sends its commands through, by way
 * of Moxy's ViewStateProvider.
 */
package com.obledor.android.core.features.presenters.transfer.socialBanking;

import com.obledor.android.core.features.views.transfer.socialBanking.SocialBankingTransferView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new SocialBankingTransferView$$State for the presenter's view commands.
 */
public class SocialBankingTransferPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new instance on each call, so the commands one presenter records never reach another's
    // view.
    return new SocialBankingTransferView$$State();
  }
}
