/*
 * Declares the two callbacks a screen receives when an edit-send-money request succeeds or fails.
 * Loading indicator calls come through BaseView, and the matching $$State class queues these calls
 * for views not yet attached.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKInteracETransfersEditSendMoneyView extends BaseView{

    /**
     * One-execution strategy: a queued result is delivered once and not repeated to later views.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEBMKInteracETransfersEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse eBMKInteracETransfersEditSendMoneyResponse);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEBMKInteracETransfersEditSendMoneyFailed(String validationErrorMessage, ErrorObj errorObj);

}
