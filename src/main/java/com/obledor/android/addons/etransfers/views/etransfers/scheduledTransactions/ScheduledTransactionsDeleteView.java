/*
 * Declares the result callbacks of the scheduled-transaction delete screen, adding them to what
 * BaseView provides.
 */
package com.obledor.android.addons.etransfers.views.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions.EBMKInteracETransfersDeleteScheduleResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ScheduledTransactionsDeleteView extends BaseView {

    /**
     * One-shot strategy means a result sent while detached is delivered once on the next attach
     * and not replayed on later attaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onScheduleTransactionDeleteSuccess(EBMKInteracETransfersDeleteScheduleResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onScheduleTransactionDeleteFailed(String statusMessage, ErrorObj errorObj);

}
