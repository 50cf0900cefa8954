/*
 * Supplies Moxy with a new ScheduledTransactionsDeleteView$$State each time getViewState is
 * called, so the delete presenter's view commands pass through that state object.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDeleteView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScheduledTransactionsDeletePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ScheduledTransactionsDeleteView$$State();
  }
}
