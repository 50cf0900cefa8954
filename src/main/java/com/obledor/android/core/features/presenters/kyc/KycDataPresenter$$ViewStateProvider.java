/*
 * Supplies Moxy with the view state that KycDataPresenter uses to send its commands to
 * KycDataView.
 */
package com.obledor.android.core.features.presenters.kyc;

import com.obledor.android.core.features.views.kyc.KycDataView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new KycDataView$$State for the presenter's view commands.
 */
public class KycDataPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // No instance is reused, so command histories never mix through the provider.
    return new KycDataView$$State();
  }
}
