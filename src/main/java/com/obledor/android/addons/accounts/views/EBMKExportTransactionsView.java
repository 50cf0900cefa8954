/*
 * Declares the callbacks a screen receives for the result of the EBMK transaction export,
 * alongside the loading calls inherited through BaseView.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKExportTransactionsView extends BaseView {
    /**
     * One-execution strategy: each outcome is delivered once, and a result posted while detached
     * waits for the next attached view.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onEBMKExportTransactionsSuccess(EBMKExportTransactionsResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onEBMKExportTransactionsFailed(String message, ErrorObj error);
}
