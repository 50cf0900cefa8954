/*
 * Request body built in one step from the transaction id and customer id and serialized under
 * "TransactionId" and "CustomerId". It has no getters, since it only travels as JSON.
 */
package com.obledor.android.addons.wires.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for the phone country codes list.
 */
public class EBMKWiresGetCountryCodeListRequest extends RequestObject {

    /**
     * Boxed Integer, so a null id passes through unchanged.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKWiresGetCountryCodeListRequest(Integer transactionId, String customerId) {
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}
