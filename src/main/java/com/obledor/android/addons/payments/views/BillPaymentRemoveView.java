/*
 * Contract for the bill-payment removal screen. On top of BaseView, a view gets the removal
 * response on success or a message with an ErrorObj on failure.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKRemovePaymentResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface BillPaymentRemoveView extends BaseView {

    void onBillPaymentRemoveSuccess(EBMKRemovePaymentResponse successResult);

    void onBillPaymentRemoveFailed(String message, ErrorObj errorObj);
}
