/*
 * Request body for fetching a pending transfer's details, written by Gson under the keys
 * CustomerId, TransactionId, Id, CustomerMetadata and EntityId. Both constructors pass the
 * extended-properties list to RequestObject, and only one of them also takes an entity id.
 * Customer metadata is set only through its setter.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetPendingsDetailsRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Id")
    private String Id;
    /**
     * The JSON key comes from the annotation, so this lower-case field still serialises as
     * CustomerMetadata.
     */
    @SerializedName("CustomerMetadata")
    private String customerMetadata;
    @SerializedName("EntityId")
    private String EntityId;

    /**
     * Takes entityId before id, the reverse of the details input's constructors; both are Strings,
     * so a swapped call compiles. customerMetadata stays null.
     */
    public EBMKInteracETransfersGetPendingsDetailsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String entityId, String id) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        EntityId = entityId;
        Id = id;
    }

    /**
     * Leaves EntityId and customerMetadata null; the setters must be used if either is needed.
     */
    public EBMKInteracETransfersGetPendingsDetailsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id) {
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

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        this.customerMetadata = customerMetadata;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }
}
