/*
 * Supplies Moxy with the view state that CreditCardsListPresenter uses to send its commands to
 * CreditCardsListView.
 */
package com.obledor.android.core.features.presenters.creditCards;

import com.obledor.android.core.features.views.creditCards.CreditCardsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new CreditCardsListView$$State for the presenter's view commands.
 */
public class CreditCardsListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider keeps nothing between calls, so states never share a command history.
    return new CreditCardsListView$$State();
  }
}
