/*
 * Hands Moxy the MvpViewState behind OtpView, which keeps the view commands a presenter issues and
 * forwards them to attached views.
 */
package com.obledor.android.core.features.presenters.manageOtp;

import com.obledor.android.core.features.views.manageOtp.OtpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new OtpView$$State for the presenter's view commands.
 */
public class OtpPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new OtpView$$State();
  }
}
