/*
 * Contract for a screen that asks for transfer options: one callback for the successful response
 * and one for a failure, alongside the loading calls inherited from BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKInteracETransfersGetTransferOptionsView extends BaseView{

    /**
     * Delivered once per event; not replayed to a view attaching after delivery.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEBMKInteracETransfersGetTransferOptionsSuccess(EBMKInteracETransfersGetTransferOptionsResponse responseRecipientInformation);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onEBMKInteracETransfersGetTransferOptionsFailed(String validationErrorMessage, ErrorObj errorObj);

}
