/*
 * Request body for cancelling a pending transfer, which Gson writes under the keys CustomerId,
 * TransactionId, Message, Id, Send, EntityId and CustomerMetadata. The constructor hands the
 * extended-properties list to RequestObject and stores the remaining seven values.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersCancelPendingRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * Primitive int, so it can never be null and holds 0 unless a value is given.
     */
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Message")
    private String Message;
    @SerializedName("Id")
    private String Id;
    @SerializedName("Send")
    private Boolean Send;
    /**
     * EntityId and CustomerMetadata have no getter or setter, so the constructor is the only place
     * they are set.
     */
    @SerializedName("EntityId")
    private String EntityId;
    @SerializedName("CustomerMetadata")
    private String CustomerMetadata;

    /**
     * Message, id, entityId and customerMetadata are adjacent String parameters, so swapped
     * arguments still compile; each value is stored as given.
     */
    public EBMKInteracETransfersCancelPendingRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String message, String id, Boolean send, String entityId, String customerMetadata) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Message = message;
        Id = id;
        Send = send;
        EntityId = entityId;
        CustomerMetadata = customerMetadata;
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

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Boolean getSend() {
        return Send;
    }

    public void setSend(Boolean send) {
        Send = send;
    }
}
