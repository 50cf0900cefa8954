/*
 * Supplies Moxy with the view state for TransactionHistoryDetailPresenter: each getViewState call
 * returns a new state object that holds and forwards that presenter's view commands.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.views.etransfers.transactionHistory.TransactionHistoryDetailView$$State;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class TransactionHistoryDetailPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionHistoryDetailView$$State();
    }
}
