/*
 * Declares the callbacks a screen receives when a request for payment entity products ends: a
 * message with an ErrorObj on failure, or the response.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

public interface PaymentsEntitiesProductsView extends BaseView {
    void onGetPaymentEntitiesProductsFailed(String message, ErrorObj error);

    void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response);
}
