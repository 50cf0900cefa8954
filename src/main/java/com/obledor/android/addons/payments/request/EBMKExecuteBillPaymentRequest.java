/*
 * Builds the JSON body that pays a list of bills from one account. The base RequestObject takes
 * the extended properties, and this class adds the payment items, account, transaction, customer
 * and currency under their annotated keys. All values are fixed in the constructor and read back
 * only through serialization.
 */
package com.obledor.android.addons.payments.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for paying one or more bills from one account.
 */
public class EBMKExecuteBillPaymentRequest extends RequestObject {

    /**
     * Each PaymentItem also has its own AccountId and CurrencyCode, which are sent next to the
     * request-level values below.
     */
    @SerializedName("PaymentItems")
    private List<PaymentItem> paymentItems;
    @SerializedName("AccountId")
    private String accountId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("CurrencyCode")
    private String currencyCode;

    /**
     * Stores the caller's list reference, so changes to that list before serialization change the
     * body that is sent.
     */
    public EBMKExecuteBillPaymentRequest(List<ExtendedPropertie> extendedProperties, List<PaymentItem> paymentItems, String accountId, Integer transactionId, String customerId, String currencyCode) {
        super(extendedProperties);
        this.paymentItems = paymentItems;
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.currencyCode = currencyCode;
    }
}
