/*
 * Hands Moxy the MvpViewState behind ManageDefaultOtpView, which keeps the view commands a
 * presenter issues and forwards them to the views attached to it.
 */
package com.obledor.android.core.features.presenters.manageOtp;

import com.obledor.android.core.features.views.manageOtp.ManageDefaultOtpView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new ManageDefaultOtpView$$State for the presenter's view commands.
 */
public class ManageDefaultOtpPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ManageDefaultOtpView$$State();
  }
}
