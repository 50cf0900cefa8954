/*
 * Declares the result callbacks for the scheduled-transactions list screen, on top of BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersGetSchedulesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ScheduledTransactionsView extends BaseView {

    /**
     * One-shot strategy: a result sent while detached reaches the next attached view once and is
     * not replayed again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onScheduledTransactionsSuccess(EBMKInteracETransfersGetSchedulesResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onScheduledTransactionsFailed(String statusMessage, ErrorObj errorObj);

}
