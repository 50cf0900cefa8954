/*
 * Contract for the bill-payment execute screen. On top of BaseView, a view gets either the execute
 * response on success or a message with an ErrorObj on failure.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface BillPaymentExecuteView extends BaseView {

    void onBillPaymentAddSuccess(EBMKExecutePaymentResponse successResult);

    void onBillPaymentAddFailed(String message, ErrorObj errorObj);
}
