/*
 * Request payload for an enrollment details call. Gson writes the customer, transaction number and
 * enrollment identifier under "CustomerId", "TransactionId" and "AccountEnrollmentId", next to
 * what RequestObject adds from the extended properties.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AccountEnrollmentDetailsRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private int TransactionId;

    /**
     * The delete enrollment request sends its identifier as "Id", but this one keys it as
     * "AccountEnrollmentId".
     */
    @SerializedName("AccountEnrollmentId")
    private String AccountEnrollmentId;

    /**
     * All three values must be supplied here because no no-argument constructor is declared,
     * though the setters can replace them later.
     */
    public AccountEnrollmentDetailsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String accountEnrollmentId) {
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
