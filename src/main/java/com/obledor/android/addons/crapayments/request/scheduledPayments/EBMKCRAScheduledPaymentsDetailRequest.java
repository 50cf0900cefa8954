/*
 * Carries the values for a scheduled payment detail call: customer, transaction, item id, customer
 * metadata and entity id. Gson writes them under the tagged keys, and the extended properties go
 * to RequestObject.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAScheduledPaymentsDetailRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * A primitive int, so it is always written, as 0 when no transaction was given.
     */
    @SerializedName("TransactionId")
    private int transactionId;

    @SerializedName("Id")
    private String id;

    @SerializedName("CustomerMetadata")
    private String customerMetadata;

    @SerializedName("EntityId")
    private String entityId;

    /**
     * The last three arguments are all Strings, so the order id, customerMetadata, entityId must
     * be kept, because swapped values compile and go out under the wrong keys. This order differs
     * from the GST/HST 34 delete request, where the metadata comes first.
     */
    public EBMKCRAScheduledPaymentsDetailRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id, String customerMetadata, String entityId) {
        super(extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.id = id;
        this.customerMetadata = customerMetadata;
        this.entityId = entityId;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        this.customerMetadata = customerMetadata;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}
