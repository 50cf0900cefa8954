/*
 * Body of the issued cheque detail call, written by Gson as IssuedChequeId, TransactionId and
 * CustomerId. Unlike the other issued cheque requests, it is built through its constructor and has
 * no setters. All three values are therefore fixed when it is made, and a null argument stays
 * null.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.request.generic.RequestObject;

/**
 * Request body for one issued cheque's detail.
 */
public class EBMKGetIssuedChequesDetailRequest extends RequestObject {

    @SerializedName("IssuedChequeId")
    private String issuedChequeId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKGetIssuedChequesDetailRequest(String issuedChequeId, Integer transactionId, String customerId) {
        this.issuedChequeId = issuedChequeId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getIssuedChequeId() {
        return issuedChequeId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
