/*
 * Request body for the same five values as EBMKInteracETransfersHistoryHistoryInput, built on
 * RequestObject with extended properties only. It takes neither a token nor cache properties. The
 * Gson keys come from the annotations and match those in
 * EBMKInteracETransfersDetailHistoryRequest.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersHistoryHistoryRequest extends RequestObject {

    /**
     * The key is CustomerMetadata with a lower-case d, although the field is named
     * customerMetaData. Gson uses the annotation, so the JSON matches the detail-history request.
     */
    @SerializedName("CustomerMetadata")
    private String customerMetaData;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * This is an int field, so Gson always emits TransactionId and writes 0 when no real id was
     * supplied.
     */
    @SerializedName("TransactionId")
    private int transactionId;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("Id")
    private String id;

    /**
     * This is the only constructor: extended properties go to RequestObject before the five fields
     * are set.
     */
    public EBMKInteracETransfersHistoryHistoryRequest(List<ExtendedPropertie> extendedProperties,
                                                      String customerMetaData, String customerId,
                                                      int transactionId, String entityId, String id) {
        super(extendedProperties);
        this.customerMetaData = customerMetaData;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.entityId = entityId;
        this.id = id;
    }

    public String getCustomerMetaData() {
        return customerMetaData;
    }

    public void setCustomerMetaData(String customerMetaData) {
        this.customerMetaData = customerMetaData;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
