/*
 * Input the presenter reads to build an EBMKDeletePaymentRequest from the customer, transaction
 * and payment ids stored here. The component tag, extended properties and the other getters the
 * presenter calls, such as the token value, credential type, favorite id, edit cart id, operation
 * id and store-and-forward date, come from BaseTransactionInput or one of its ancestors.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDeletePaymentsInput extends BaseTransactionInput {
    private String CustomerId;
    private String TransactionId;
    private String PaymentId;

    /**
     * The ids are stored as given; the presenter copies them into the request without checking
     * them.
     */
    public EBMKDeletePaymentsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, String transactionId, String paymentId) {
        super(componentTag, extendedProperties);

        CustomerId = customerId;
        TransactionId = transactionId;
        PaymentId = paymentId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public String getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(String paymentId) {
        PaymentId = paymentId;
    }
}
