/*
 * Supplies Moxy with the view state that CreditCardPaymentPresenter uses to send its commands to
 * CreditCardPaymentView.
 */
package com.obledor.android.core.features.presenters.creditCards.payments;

import com.obledor.android.core.features.views.creditCards.payments.CreditCardPaymentView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CreditCardPaymentView$$State for the presenter's view commands.
 */
public class CreditCardPaymentPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state per call means no command history is carried over between callers.
    return new CreditCardPaymentView$$State();
  }
}
