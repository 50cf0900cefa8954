/*
 * Request body for one stop cheque's details. The extended properties go to RequestObject, and
 * Gson writes the cheque id, transaction id and customer id under the keys ChequeId, TransactionId
 * and CustomerId.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetStopChequeDetailRequest extends RequestObject {
    @SerializedName("ChequeId")
    private String chequeId;

    /**
     * transactionId is a nullable Integer, so when it is null Gson leaves the TransactionId key
     * out by default rather than sending 0.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public EBMKGetStopChequeDetailRequest(List<ExtendedPropertie> extendedProperties, String chequeId, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.chequeId = chequeId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getChequeId() {
        return chequeId;
    }

    public void setChequeId(String chequeId) {
        this.chequeId = chequeId;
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
