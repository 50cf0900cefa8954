/*
 * Declares the success and failure callbacks a wire-detail screen receives for an
 * EBMKWiresDetailIResponse request, alongside BaseView's loading calls. OneExecutionStateStrategy
 * makes EBMKWiresDetailIView$$State queue each call and drop it once delivered.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKWiresDetailIView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onEBMKWiresDetailISuccess(EBMKWiresDetailIResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onEBMKWiresDetailFailed(String errorMessage, ErrorObj errorObj);
}
