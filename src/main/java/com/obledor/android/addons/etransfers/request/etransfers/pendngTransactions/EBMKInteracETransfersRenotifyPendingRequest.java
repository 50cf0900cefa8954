/*
 * Request body for renotifying a pending transfer, written by Gson under the keys CustomerId,
 * TransactionId and Id, the same keys as the sent-details and history requests. Like the
 * sent-details request and unlike the history request, its constructor takes transactionId as a
 * plain int, so no unboxing can fail.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersRenotifyPendingRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Id")
    private String Id;

    /**
     * Forwards the extended-properties list to RequestObject and stores each value as given;
     * customerId and id are both Strings, so callers must keep their order.
     */
    public EBMKInteracETransfersRenotifyPendingRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id) {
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
