/*
 * Declares the callbacks a screen receives when transaction details load or fail, alongside the
 * loading calls inherited through BaseView.
 */
package com.obledor.android.addons.accounts.views;

import com.obledor.android.addons.accounts.response.TransactionsDetailsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface TransactionDetailsView extends BaseView {
    /**
     * One-execution strategy: details are delivered once, and if none is attached they wait for
     * the next view that attaches.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onTransactionDetailsScreenSuccess(TransactionsDetailsResponse.TransactionsDetailsResponseResult responseList);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onTransactionDetailsScreenFailed(String message, ErrorObj error);
}
