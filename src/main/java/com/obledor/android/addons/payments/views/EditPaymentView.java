/*
 * Contract for the payment edit screen. On top of BaseView, a view gets the edit response on
 * success or a message with an ErrorObj on failure.
 */
package com.obledor.android.addons.payments.views;

import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface EditPaymentView extends BaseView {

    void onEditPaymentSuccess(EBMKEditPaymentResponse result);

    void onEditPaymentFailed(String message, ErrorObj errorObj);

}
