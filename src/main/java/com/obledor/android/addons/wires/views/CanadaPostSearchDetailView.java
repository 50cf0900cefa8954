package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchDetailResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Callbacks for the Canada Post detail lookup, delivered through the Moxy view state.
 */
public interface CanadaPostSearchDetailView extends BaseView {

    /**
     * One-execution strategy: the result is delivered once and is not replayed to a view attached
     * later.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onCanadaPostSearchDetailSuccess(EBMKCanadaPostSearchDetailResponse response);

    /**
     * Receives both a message and the error object. Either may be null, as the caller passes it.
     */
    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onCanadaPostSearchDetailFailed(String errorMessage, ErrorObj errorObj);
}
