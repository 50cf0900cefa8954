/*
 * Carries the customer, transaction number and enrollment Id for a delete call on an account
 * enrollment, and Gson writes each under its annotated key. Its fields and JSON keys are the same
 * as in EBMKDeleteAccountSweepsRequest, though it has no no-argument constructor.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountEnrollmentDeleteRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    /**
     * Sent as "Id", whereas the details and history list enrollment requests use the key
     * "AccountEnrollmentId".
     */
    @SerializedName("Id")
    private String Id;

    public AccountEnrollmentDeleteRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id) {
        super(extendedProperties);
        this.CustomerId = customerId;
        this.TransactionId = transactionId;
        this.Id = id;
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
