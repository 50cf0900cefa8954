/*
 * Declares the two outcomes a country-code list request reports to its screen, alongside the
 * loading calls inherited from BaseView.
 */
package com.obledor.android.addons.wires.views;

import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

/**
 * Applies the one-execution strategy to every method of the interface at once.
 */
@StateStrategyType(OneExecutionStateStrategy.class)
public interface WiresGetCountryCodeListView extends BaseView {
    void onGetCountryCodeSuccess(EBMKWiresGetCountryCodeListResponse dataResponse);

    void onGetCountryCodeFailed(String message, ErrorObj errorObj);
}
