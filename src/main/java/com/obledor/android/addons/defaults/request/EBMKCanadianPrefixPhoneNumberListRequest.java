/*
 * Request body for the Canadian prefix list: the base object carries the extended properties, and
 * Gson writes the customer and transaction ids under the keys CustomerId and TransactionId.
 */
package com.obledor.android.addons.defaults.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadianPrefixPhoneNumberListRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * A primitive int, so it always serializes as a number and never as null.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    public EBMKCanadianPrefixPhoneNumberListRequest(List<ExtendedPropertie> extendedProperties, String CustomerId, int TransactionId) {
        super(extendedProperties);
        this.CustomerId = CustomerId;
        this.TransactionId = TransactionId;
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
}
