/*
 * Hands Moxy the MvpViewState behind OpenBankingAccountDetailsView, which keeps the view commands
 * a presenter issues and forwards them to every view attached to it.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.views.openBanking.OpenBankingAccountDetailsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new OpenBankingAccountDetailsView$$State for the presenter's view commands.
 */
public class OpenBankingAccountDetailsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OpenBankingAccountDetailsView$$State();
  }
}
