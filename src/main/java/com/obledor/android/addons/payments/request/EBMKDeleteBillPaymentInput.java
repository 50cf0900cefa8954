/*
 * Holds the customer id, numeric transaction id and payment id for deleting a bill payment, plus
 * the component tag and extended properties that it passes to BaseInput.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDeleteBillPaymentInput extends BaseInput {
    private String CustomerId;
    /**
     * A primitive int, unlike the String transaction id in EBMKDeletePaymentsInput, so it can
     * never be null.
     */
    private int TransactionId;
    private String PaymentId;

    /**
     * The three ids are stored exactly as given, with no checks on null or empty values.
     */
    public EBMKDeleteBillPaymentInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String paymentId) {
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

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getPaymentId() {
        return PaymentId;
    }

    public void setPaymentId(String paymentId) {
        PaymentId = paymentId;
    }
}
