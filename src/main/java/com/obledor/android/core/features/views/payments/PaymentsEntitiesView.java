/*
 * Declares the two outcomes of a payment entities request that a screen must handle, beside the
 * loading callbacks inherited through BaseView.
 */
package com.obledor.android.core.features.views.payments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;

public interface PaymentsEntitiesView extends BaseView {
    void onGetPaymentEntitiesFailed(String message, ErrorObj error);

    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
}
