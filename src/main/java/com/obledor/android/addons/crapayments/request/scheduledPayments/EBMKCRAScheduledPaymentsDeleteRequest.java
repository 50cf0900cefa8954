/*
 * Carries the four identifiers that a scheduled payment delete call sends: customer, transaction,
 * item id and entity id. They are written as a Gson body, and the extended properties go to
 * RequestObject.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAScheduledPaymentsDeleteRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerid;

    /**
     * An Integer, not an int, so it may be null; with Gson's default settings a null value leaves
     * TransactionId out of the JSON instead of sending 0.
     */
    @SerializedName("TransactionId")
    private Integer transactionid;

    @SerializedName("Id")
    private String id;

    /**
     * The field is the camel-case entityId, but the JSON key is EntityId, so renaming the field
     * leaves the key unchanged.
     */
    @SerializedName("EntityId")
    private String entityId;

    public EBMKCRAScheduledPaymentsDeleteRequest(List<ExtendedPropertie> extendedProperties, String customerid, Integer transactionid, String id, String entityId) {
        super(extendedProperties);

        this.customerid = customerid;
        this.transactionid = transactionid;
        this.id = id;
        this.entityId = entityId;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public Integer getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(Integer transactionid) {
        this.transactionid = transactionid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
