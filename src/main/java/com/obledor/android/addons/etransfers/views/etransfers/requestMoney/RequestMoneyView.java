/*
 * Declares what a request-money screen receives: the request response on success, or a message
 * plus ErrorObj on failure; BaseView supplies the loading calls.
 */
package com.obledor.android.addons.etransfers.views.etransfers.requestMoney;

import com.obledor.android.addons.etransfers.response.etransfers.requestMoney.EBMKInteracETransfersRequestMoneyResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface RequestMoneyView extends BaseView {

    void onRequestMoneySuccess(EBMKInteracETransfersRequestMoneyResponse response);

    void onRequestMoneyFailed(String errorMessage, ErrorObj errorObj);

}
