/*
 * Supplies Moxy with the view state for IssuedChequesPresenter; each getViewState call builds a
 * new AddIssuedChequeView$$State.
 */
package com.obledor.android.addons.cheques.presenters.issuedCheques;

import com.obledor.android.addons.cheques.views.issuedCheques.AddIssuedChequeView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class IssuedChequesPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AddIssuedChequeView$$State();
  }
}
