/*
 * Declares the callbacks a presenter uses to report the payment-identifier result; showLoading and
 * hideLoading come in through BaseView.
 */
package com.obledor.android.addons.etransfers.views.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier.EBMKInteracETransfersPaymentIdentifierResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EBMKInteracETransfersPaymentIdentifierView extends BaseView {
    void onEBMKInteracETransfersPaymentIdentifierSuccess(EBMKInteracETransfersPaymentIdentifierResponse response);
    /**
     * Takes both a message and an ErrorObj, which the view state forwards unchanged.
     */
    void onEBMKInteracETransfersPaymentIdentifierFailed(String errorMessage, ErrorObj errorObj);
}
