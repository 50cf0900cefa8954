/*
 * Body Gson writes for the delete issued cheque call: the cheque Id, TransactionId and CustomerId.
 * It has no constructor of its own, so it starts empty and each value must be put in through its
 * setter. A skipped value stays null, and TransactionId, being boxed, is null rather than zero.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for deleting an issued cheque.
 */
public class EBMKCancelIssuedChequesRequest extends RequestObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
