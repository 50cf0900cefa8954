/*
 * Declares the result callbacks for the scheduled-transaction detail screen on top of BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDetailSchedulesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ScheduledTransactionsDetailView extends BaseView {

    /**
     * One-shot delivery means a detached result reaches the next attached view once and is not
     * repeated afterwards.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onScheduleTransactionDetailSuccess(EBMKInteracETransfersDetailSchedulesResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onScheduleTransactionDetailFailed(String statusMessage, ErrorObj errorObj);

}
