/*
 * Supplies Moxy with the view state for IssuedChequesListPresenter; each getViewState call builds
 * a new IssuedChequesListView$$State instead of reusing one.
 */
package com.obledor.android.addons.cheques.presenters.issuedCheques;

import com.obledor.android.addons.cheques.views.issuedCheques.IssuedChequesListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class IssuedChequesListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new IssuedChequesListView$$State();
  }
}
