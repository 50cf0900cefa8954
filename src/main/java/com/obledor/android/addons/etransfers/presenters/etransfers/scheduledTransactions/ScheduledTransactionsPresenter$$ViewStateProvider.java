/*
 * Supplies Moxy with a new ScheduledTransactionsView$$State each time getViewState is called, so
 * the list presenter's view commands pass through that state object.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScheduledTransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ScheduledTransactionsView$$State();
  }
}
