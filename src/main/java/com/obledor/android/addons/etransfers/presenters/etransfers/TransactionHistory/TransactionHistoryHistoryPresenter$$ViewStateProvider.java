/*
 * Supplies Moxy with the view state for TransactionHistoryHistoryPresenter: each getViewState call
 * returns a new state object that records and forwards that presenter's view commands.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryHistoryView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionHistoryHistoryPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionHistoryHistoryView$$State();
    }
}
