/*
 * Hands Moxy the MvpViewState behind AliasAvailableView, which keeps the view commands a presenter
 * issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.features.views.onBoarding.AliasAvailableView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new AliasAvailableView$$State for the presenter's view commands.
 */
public class AliasAvailablePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AliasAvailableView$$State();
  }
}
