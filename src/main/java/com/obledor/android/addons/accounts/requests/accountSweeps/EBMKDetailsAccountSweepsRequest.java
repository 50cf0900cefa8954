/*
 * Carries the customer, transaction number and sweep identifier for a details call on an account
 * sweep, and Gson serialises each under the key named in its annotation. No no-argument
 * constructor is declared, so each instance is built with all four values.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKDetailsAccountSweepsRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Id")
    private String Id;

    public EBMKDetailsAccountSweepsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String sweepEnrollmentId) {
        super(extendedProperties);
        this.CustomerId = customerId;
        this.TransactionId = transactionId;
        // The sweepEnrollmentId argument is stored in Id and so is sent under the JSON key "Id",
        // not under a key of its own.
        this.Id = sweepEnrollmentId;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
