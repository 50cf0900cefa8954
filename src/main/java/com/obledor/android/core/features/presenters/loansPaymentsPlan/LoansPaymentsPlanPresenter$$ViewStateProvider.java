/*
 * Hands Moxy the MvpViewState behind LoansPaymentsPlanView, which keeps the view commands a
 * presenter issues and forwards them to every view attached to it.
 */
package com.obledor.android.core.features.presenters.loansPaymentsPlan;

import com.obledor.android.core.features.views.loansPaymentsPlan.LoansPaymentsPlanView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new LoansPaymentsPlanView$$State for the presenter's view commands.
 */
public class LoansPaymentsPlanPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoansPaymentsPlanView$$State();
  }
}
