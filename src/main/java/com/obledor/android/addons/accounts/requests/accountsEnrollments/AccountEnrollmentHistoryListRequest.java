/*
 * Request payload for an enrollment history list call, and Gson writes the customer, transaction
 * number and enrollment identifier under "CustomerId", "TransactionId" and "AccountEnrollmentId".
 * Its field names, keys and constructor shape are the same as in AccountEnrollmentDetailsRequest,
 * so the two serialise to the same keys.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountEnrollmentHistoryListRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("AccountEnrollmentId")
    private String AccountEnrollmentId;

    /**
     * Extended properties go to the RequestObject constructor before the three fields are set, and
     * no no-argument constructor is declared.
     */
    public AccountEnrollmentHistoryListRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String accountEnrollmentId) {
        super(extendedProperties);
        this.CustomerId = customerId;
        this.TransactionId = transactionId;
        this.AccountEnrollmentId = accountEnrollmentId;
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

    public String getAccountEnrollmentId() {
        return AccountEnrollmentId;
    }

    public void setAccountEnrollmentId(String accountEnrollmentId) {
        AccountEnrollmentId = accountEnrollmentId;
    }
}
