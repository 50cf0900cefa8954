/*
 * Declares the callbacks for the screen that fulfils an incoming money request, with success and
 * failure methods for fetching the request, fulfilling it and fetching the profile. Each failure
 * passes a message and an ErrorObj. FulfillRequestMoneyView$$State implements every method here
 * and the loading calls inherited through BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.fulfillRequestMoney;

import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface FulfillRequestMoneyView extends BaseView {

    void onFulFillMoneyRequestSuccess(EBMKInteracETransfersFulfillIncoming mEBMKInteracETransfersFulfillIncoming);

    void onFulFillMoneyRequestFailed(String message, ErrorObj errorObj);

    void onGetProfileSuccess(EBMKInteracETransfersGetProfile mInteracETransfersGetProfile);

    void onGetProfileFailed(String message, ErrorObj errorObj);

    void onGetFulFillMoneyRequestSuccess(EBMKInteracETransfersGetFulfillIncoming ebmkInteracETransfersGetFulfillIncoming);

    void onGetFulFillMoneyRequestFailed(String message, ErrorObj errorObj);
}
