/*
 * Carries the identifiers and profile data for an Interac e-Transfer profile request, serialized
 * to JSON by Gson under the key names in each @SerializedName annotation. The two constructors
 * differ only in whether extended properties are handed to RequestObject. The item field holds
 * this package's ProfileItem, so its nested JSON follows that class's annotations.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Each field is written under its annotated PascalCase key, so renaming a Java field does not
 * change the JSON, but editing an annotation does.
 */
public class EBMKInteracETransfersGetProfileRequest extends RequestObject {

    @SerializedName("CustomerMetadata")
    private String customerMetadata;

    @SerializedName("EntityName")
    private String entityName;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Boxed Integer, so it can stay null. With Gson's default settings a null field is left out of
     * the JSON instead of being sent as null.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    /**
     * Resolves to ProfileItem in this same package, not the response-side class of the same simple
     * name.
     */
    @SerializedName("Item")
    private ProfileItem item;

    /**
     * Passes extendedProperties up to RequestObject; the other six values are stored as given,
     * without checks or copies.
     */
    public EBMKInteracETransfersGetProfileRequest(List<ExtendedPropertie> extendedProperties, String customerMetadata, String entityName, String entityId, String customerId, Integer transactionId, ProfileItem item) {
        super(extendedProperties);
        this.customerMetadata = customerMetadata;
        this.entityName = entityName;
        this.entityId = entityId;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }

    /**
     * Calls RequestObject's no-argument constructor implicitly, so the extended properties are
     * whatever that constructor sets, not a list supplied here.
     */
    public EBMKInteracETransfersGetProfileRequest(String customerMetadata, String entityName, String entityId, String customerId, Integer transactionId, ProfileItem item) {
        this.customerMetadata = customerMetadata;
        this.entityName = entityName;
        this.entityId = entityId;
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.item = item;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        this.customerMetadata = customerMetadata;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public ProfileItem getItem() {
        return item;
    }

    public void setItem(ProfileItem item) {
        this.item = item;
    }
}
