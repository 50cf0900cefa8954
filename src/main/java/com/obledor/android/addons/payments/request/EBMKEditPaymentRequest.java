/*
 * Request body for editing a payment: customer id, numeric transaction id, account id and a
 * PaymentItem, which Gson serializes under "Payment". RequestObject carries the extended
 * properties. The class implements Serializable, so for Java serialization to succeed with a
 * non-null Payment, PaymentItem must be serializable too.
 */
package com.obledor.android.addons.payments.request;

import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKEditPaymentRequest extends RequestObject  implements Serializable {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * An int, so Gson writes it as a JSON number.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("AccountId")
    private String AccountId;

    @SerializedName("Payment")
    private PaymentItem Payment;

    /**
     * The extended properties go to RequestObject, and the PaymentItem reference is stored as
     * given rather than copied.
     */
    public EBMKEditPaymentRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String accountId, PaymentItem payment) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        AccountId = accountId;
        Payment = payment;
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

    public String getAccountId() {
        return AccountId;
    }

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public PaymentItem getPayment() {
        return Payment;
    }

    public void setPayment(PaymentItem payment) {
        Payment = payment;
    }
}
