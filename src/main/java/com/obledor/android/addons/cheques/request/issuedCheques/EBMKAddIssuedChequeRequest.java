/*
 * JSON body of the add issued cheque call, with the IssuedCheque nested under Item beside
 * TransactionId and CustomerId, all filled through setters. IssuedCheque has no Id setter, so an
 * item built in code carries a null Id unless it was read from a response.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for adding an issued cheque.
 */
public class EBMKAddIssuedChequeRequest extends RequestObject {

    @SerializedName("Item")
    private IssuedCheque item;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public IssuedCheque getItem() {
        return item;
    }

    public void setItem(IssuedCheque item) {
        this.item = item;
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
