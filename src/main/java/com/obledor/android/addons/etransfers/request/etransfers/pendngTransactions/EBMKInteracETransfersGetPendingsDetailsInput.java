/*
 * In-app input for fetching a pending transfer's details, holding customer, transaction, item,
 * entity and customer-metadata values. The two constructors differ in whether extended properties
 * and customer metadata are supplied.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersGetPendingsDetailsInput extends BaseInput {

    private String CustomerId;
    /**
     * Primitive int, so it defaults to 0 and cannot hold null.
     */
    private int TransactionId;
    private String Id;
    private String EntityId;
    private String CustomerMetadata;

    /**
     * Passes null as the extended properties to BaseInput and leaves CustomerMetadata null.
     * transactionId is an Integer unboxed into the int field, so passing null throws
     * NullPointerException here.
     */
    public EBMKInteracETransfersGetPendingsDetailsInput(Integer inputId, String customerId, Integer transactionId, String id, String entityId) {
        super(inputId, null);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
        EntityId = entityId;
    }

    /**
     * Forwards extendedProperties to BaseInput. Here customerMetadata comes before entityId, and
     * both are Strings, so swapping them compiles silently.
     */
    public EBMKInteracETransfersGetPendingsDetailsInput(Integer inputId, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id, String customerMetadata, String entityId) {
        super(inputId, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
        CustomerMetadata = customerMetadata;
        EntityId = entityId;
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
        return CustomerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        CustomerMetadata = customerMetadata;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }
}
