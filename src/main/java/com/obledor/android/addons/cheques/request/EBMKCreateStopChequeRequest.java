/*
 * Body of the create stop cheque call: Gson nests the Item object under the Item key and writes
 * TransactionId and CustomerId beside it. The object starts empty and is filled through its
 * setters, so any field not set before sending stays null. The Item is held by reference rather
 * than copied.
 */
package com.obledor.android.addons.cheques.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for creating a stop cheque; the stop details travel in Item.
 */
public class EBMKCreateStopChequeRequest extends RequestObject {

    @SerializedName("Item")
    private Item item;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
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
