/*
 * Declares the send-money screen's outcome callbacks: one for a completed request with its
 * response, and one for a failure with a message and ErrorObj. Loading calls come from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKInteracETransfersSendMoneyView extends BaseView{

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEBMKInteracETransfersSendMoneySuccess(EBMKInteracETransfersSendMoneyResponse eBMKInteracETransfersSendMoneyResponse);

    /**
     * One-execution: a failure reported while detached is shown once on attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEBMKInteracETransfersSendMoneyFailed(String validationErrorMessage, ErrorObj errorObj);
}
