/*
 * Hands Moxy the MvpViewState behind GetBankView, which keeps the view commands a presenter issues
 * and forwards them to attached views.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.views.openBanking.GetBankView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new GetBankView$$State for the presenter's view commands.
 */
public class GetBankPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new GetBankView$$State();
  }
}
