/*
 * Supplies Moxy with the view state that DebitCardsListPresenter uses to send its commands to
 * DebitCardsListView.
 */
package com.obledor.android.core.features.presenters.debitCards;

import com.obledor.android.core.features.views.debitCards.DebitCardsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new DebitCardsListView$$State for the presenter's view commands.
 */
public class DebitCardsListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // The provider keeps nothing, so each caller gets its own command history.
    return new DebitCardsListView$$State();
  }
}
