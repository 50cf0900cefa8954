/*
 * Holds the JSON body for deleting a business number entry, with extended properties passed to
 * RequestObject and no operation id, unlike EBMKCRABusinessNumberDeleteInput. Gson writes each
 * field under the key in its SerializedName annotation, so the keys CustomerId, TransactionId, Id,
 * EntityId and CustomerMetadata are fixed by the annotations, not by the field names.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRABusinessNumberDeleteRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * TransactionId is written as a number, 0 when never set, since an int cannot be null; the
     * String fields, by contrast, are left out of the JSON when null under Gson's default
     * settings.
     */
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Id")
    private String Id;
    @SerializedName("EntityId")
    private String EntityId;
    @SerializedName("CustomerMetadata")
    private String CustomerMetadata;

    public EBMKCRABusinessNumberDeleteRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id, String entityId, String customerMetadata) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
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

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }

    public String getCustomerMetadata() {
        return CustomerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        CustomerMetadata = customerMetadata;
    }
}
