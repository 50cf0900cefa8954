/*
 * Wraps a single transaction number with the inherited extended properties. The value is a boxed
 * Integer, so a null id is accepted and passed on as is.
 */
package com.obledor.android.core.model.network.request.entities;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestEntities extends RequestObject {

    /**
     * The key is capitalized as "TransactionId", unlike the field, and the JSON uses that
     * spelling.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    public RequestEntities(List<ExtendedPropertie> extendedProperties, Integer transactionId) {
        super(extendedProperties);
        this.transactionId = transactionId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        return "RequestEntities{" +
                "transactionId=" + transactionId +
                '}';
    }
}
