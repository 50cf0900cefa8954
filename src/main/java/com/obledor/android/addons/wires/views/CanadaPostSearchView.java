/*
 * Declares the two outcomes a CanadaPostSearchView screen receives: success with the search
 * response, or failure with a message and ErrorObj; loading callbacks come through BaseView. The
 * strategy annotations make CanadaPostSearchView$$State deliver each call once.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKCanadaPostSearchResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface CanadaPostSearchView extends BaseView {

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onCanadaPostSearchSuccess(EBMKCanadaPostSearchResponse response);

    @StateStrategyType(value = OneExecutionStateStrategy.class)
    void onCanadaPostSearchFailed(String errorMessage, ErrorObj errorObj);
}
