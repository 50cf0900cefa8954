/*
 * Declares the success and failure callbacks a screen implements to receive schedule information,
 * extending BaseView.
 */
package com.obledor.android.addons.defaults.views;

import com.obledor.android.addons.defaults.response.EBMKGetScheduleResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface ScheduleComponentView extends BaseView {

    /**
     * OneExecutionStateStrategy delivers a pending schedule result once and does not replay it
     * after re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetScheduledInfoSuccess(EBMKGetScheduleResponse response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onGetScheduledInfoFailed(String errorMessage, ErrorObj errorObj);

}
