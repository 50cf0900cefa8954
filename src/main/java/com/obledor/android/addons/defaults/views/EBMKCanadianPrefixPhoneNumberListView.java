/*
 * Declares the success and failure callbacks a screen implements to receive the Canadian prefix
 * phone number list, in addition to the BaseView contract.
 */
package com.obledor.android.addons.defaults.views;

import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.viewstate.strategy.OneExecutionStateStrategy;
import moxy.viewstate.strategy.StateStrategyType;

public interface EBMKCanadianPrefixPhoneNumberListView extends BaseView {
    /**
     * OneExecutionStateStrategy makes a pending result reach the view once, then drops it instead
     * of replaying it on re-attach.
     */
    @StateStrategyType(OneExecutionStateStrategy.class)
    void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse response);

    @StateStrategyType(OneExecutionStateStrategy.class)
    void onCanadianPrefixPhoneNumberListFailed(String errorMessage, ErrorObj errorObj);
}
