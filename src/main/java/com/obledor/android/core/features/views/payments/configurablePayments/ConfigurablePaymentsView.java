/*
 * Declares everything a configurable payment screen is told: the payment result as a
 * BaseTransactionOutput, and the results of three lookups for payment entities, their options and
 * their products. Each outcome has a success and a failure callback, and every failure pairs a
 * message with an ErrorObj; the loading callbacks come through BaseView.
 */
package com.obledor.android.core.features.views.payments.configurablePayments;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntities;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesOptions;
import com.obledor.android.core.model.network.response.payments.ResponsePaymentEntitiesProducts;

public interface ConfigurablePaymentsView extends BaseView {
    void onConfigurablePaymentFailed(String message, ErrorObj error);

    void onConfigurablePaymentSuccess(BaseTransactionOutput response);

    void onGetPaymentEntitiesFailed(String message, ErrorObj error);

    void onGetPaymentEntitiesOptionsFailed(String message, ErrorObj error);

    void onGetPaymentEntitiesOptionsSuccess(ResponsePaymentEntitiesOptions response);

    void onGetPaymentEntitiesProductsFailed(String message, ErrorObj error);

    void onGetPaymentEntitiesProductsSuccess(ResponsePaymentEntitiesProducts response);

    void onGetPaymentEntitiesSuccess(ResponsePaymentEntities response);
}
