/*
 * Request body with one account number under the lowercase JSON key accountNumber. It has the same
 * key and shape as RequestLoansAccountDetails, so the two serialize to the same JSON structure.
 */
package com.obledor.android.core.model.network.request.loans;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestLoansPaymentsPlan extends RequestObject {

    /**
     * Java deserialization checks this number against the one stored in the stream, so changing it
     * makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -8542664541522525451L;
    @SerializedName("accountNumber")
    private String accountNumber;

    @Override
    public String toString() {
        return "RequestLoansPaymentsPlan{" +
                "accountNumber='" + accountNumber + '\'' +
                '}';
    }

    public RequestLoansPaymentsPlan(List<ExtendedPropertie> extendedProperties, String accountNumber) {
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
