/*
 * Supplies the Moxy view state that keeps PrepaidCardsListPresenter's view commands for attached
 * views.
 */
package com.obledor.android.core.features.presenters.prepaidCards;

import com.obledor.android.core.features.views.prepaidCards.PrepaidCardsListView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

/**
 * Each call returns a new PrepaidCardsListView$$State for the presenter's view commands.
 */
public class PrepaidCardsListPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    // A new state on each call, so presenters never share commands.
    return new PrepaidCardsListView$$State();
  }
}
