package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresBankSearchResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Represents a view in the MVP architecture where you can perform Wires search bank.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface WiresSearchBankView extends BaseView {
    /**
     * Fires when requests to fetch information regarding the Wires bank search.
     *
     * @param response data received
     */
    void onSearchBankSuccess(EBMKWiresBankSearchResponse response);

    /**
     * Either argument may be null; implementations must not assume both are set.
     */
    void onSearchBankFailed(String message, ErrorObj errorObj);
}
