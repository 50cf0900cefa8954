/*
 * Setter-only request body serialized under "TransactionId" and "CustomerId".
 */
package com.obledor.android.addons.wires.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for the currencies a wire can be sent in.
 */
public class WiresCurrenciesRequest extends RequestObject {

    /**
     * Primitive int, so it goes out as 0 when setTransactionId is never called.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
