/*
 * Request body for deleting an auto-deposit, holding the same values as
 * EBMKInteracETransfersDeleteAutoDepositInput. Gson writes each field under the key in its
 * @SerializedName annotation, and RequestObject receives the extended properties. The two
 * constructors differ only in whether an entity id is given; customer metadata is set by neither
 * and needs setCustomerMetadata.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Class that represents delete AutoDeposit Details request
 */
public class EBMKInteracETransfersDeleteAutoDepositRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("AutoDepositId")
    private String AutoDepositId;

    /**
     * Key CustomerMetadata is filled only through the setter, as neither constructor takes it.
     */
    @SerializedName("CustomerMetadata")
    private String customerMetadata;

    @SerializedName("EntityId")
    private String EntityId;

    /**
     * Leaves EntityId and customer metadata null; use the five-value constructor when the entity
     * id is needed.
     */
    public EBMKInteracETransfersDeleteAutoDepositRequest(List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, String autoDepositId) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        AutoDepositId = autoDepositId;
    }

    public EBMKInteracETransfersDeleteAutoDepositRequest(List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, String autoDepositId,String entityId) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        AutoDepositId = autoDepositId;
        EntityId = entityId;

    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    /**
     * Returns int, so the Integer field is unboxed: the transaction id must be non-null before
     * this call, or it throws NullPointerException.
     */
    public int getTransactionId() {
        return TransactionId;
    }

    /**
     * Accepts null even though getTransactionId cannot return it.
     */
    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getAutoDepositId() {
        return AutoDepositId;
    }

    public void setAutoDepositId(String autoDepositId) {
        AutoDepositId = autoDepositId;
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
