/*
 * Request body for reading a pending transfer's history, written by Gson under the keys
 * CustomerId, TransactionId and Id. The constructor forwards the extended-properties list to
 * RequestObject and stores the three values.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersPendingHistoryRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Id")
    private String Id;

    /**
     * transactionId arrives as an Integer and is unboxed into the int field. For example, passing
     * 42 stores 42, while passing null throws NullPointerException before Id is set.
     */
    public EBMKInteracETransfersPendingHistoryRequest(List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, String id) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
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
