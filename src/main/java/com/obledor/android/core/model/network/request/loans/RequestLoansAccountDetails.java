/*
 * Request body that wraps one account number, written by Gson under the lowercase key
 * accountNumber next to the base ExtendedProperties list.
 */
package com.obledor.android.core.model.network.request.loans;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestLoansAccountDetails extends RequestObject {
    @SerializedName("accountNumber")
    private String accountNumber;
    @Override
    public String toString() {
        return "RequestLoansAccountDetails{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }

    /**
     * Hands the list to the base unchanged and stores the number as given. No format check is
     * made, so any string, including an empty one, is sent as it is.
     */
    public RequestLoansAccountDetails(List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(extendedProperties);
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
