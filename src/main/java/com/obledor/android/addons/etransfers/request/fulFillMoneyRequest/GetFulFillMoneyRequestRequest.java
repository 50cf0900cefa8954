/*
 * JSON body for looking up an incoming money request: it is filled through three setters after the
 * default constructor, then written by Gson under Id, TransactionId and CustomerId. Fields not set
 * stay null.
 */
package com.obledor.android.addons.etransfers.request.fulFillMoneyRequest;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for looking up an incoming money request.
 */
public class GetFulFillMoneyRequestRequest extends RequestObject {

    @SerializedName("Id")
    private String id;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public void setId(String id) {
        this.id = id;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
