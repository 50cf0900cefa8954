/*
 * Setter-only request body for tracking one wire, sent under "WireUETR", "TransactionId" and
 * "CustomerId".
 */
package com.obledor.android.addons.wires.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for tracking a wire by its UETR.
 */
public class EBMKWiresTrackerRequest extends RequestObject {

    @SerializedName("WireUETR")
    private String wireUETR;
    /**
     * Primitive int, so a transaction id that was never set is sent as 0 rather than left out.
     */
    @SerializedName("TransactionId")
    private int transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public void setWireUETR(String wireUETR) {
        this.wireUETR = wireUETR;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
