/*
 * Hands Moxy the MvpViewState behind ResendOtpView, which keeps the view commands a presenter
 * issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.onBoarding;

import com.obledor.android.core.features.views.onBoarding.ResendOtpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ResendOtpView$$State for the presenter's view commands.
 */
public class ResendOtpPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ResendOtpView$$State();
  }
}
