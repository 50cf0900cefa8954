/*
 * Contract for a payment-types screen: a callback for a fetched list, one for a failed fetch, plus
 * members inherited through BaseView.
 */
package com.obledor.android.addons.crapayments.views;

import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public interface PaymentTypeView extends BaseView {

    void onGetListPaymentTypesSuccess(EBMKCRAPaymentsTypesResponse response);

    void onGetListPaymentTypesFailed(String message, ErrorObj error);
}
