/*
 * Supplies Moxy with a new ScheduledTransactionsDetailView$$State each time getViewState is
 * called, so the detail presenter's view commands pass through that state object.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions.ScheduledTransactionsDetailView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class ScheduledTransactionsDetailPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ScheduledTransactionsDetailView$$State();
  }
}
