/*
 * Declares the two outcomes of loading payment-entity options: a response on success, or a message
 * and ErrorObj on failure.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;

public interface PaymentsEntitiesOptionsView extends BaseView {
    void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error);

    void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response);
}
