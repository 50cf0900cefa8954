/*
 * Request body naming one sent pending transfer by customer, transaction and item id, written by
 * Gson under the keys CustomerId, TransactionId and Id. The only constructor forwards the
 * extended-properties list to RequestObject and stores the three values, which the setters can
 * replace afterwards.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetPendingsDetailsSentRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Id")
    private String Id;

    /**
     * No no-argument constructor is declared, so code creating one with new must supply all four
     * arguments.
     */
    public EBMKInteracETransfersGetPendingsDetailsSentRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
