/*
 * Carries the values for deleting a business number entry: a customer id, a transaction id, the
 * entry's Id and EntityId, and customer metadata. The operation id and extended properties are
 * handed to BaseTransactionInput. Its fields match EBMKCRABusinessNumberDeleteRequest one for one,
 * except the operation id, which the request constructor does not take.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRABusinessNumberDeleteInput extends BaseTransactionInput {

    private String CustomerId;
    /**
     * A primitive int, so an input built with the no-argument constructor reports transaction id 0
     * rather than null, unlike the Integer ids in the list and history inputs.
     */
    private int TransactionId;
    private String Id;
    private String EntityId;
    private String CustomerMetadata;

    public EBMKCRABusinessNumberDeleteInput(Integer operationId, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id, String entityId, String customerMetadata) {
        super(operationId, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
        EntityId = entityId;
        CustomerMetadata = customerMetadata;
    }

    /**
     * Leaves CustomerId, Id, EntityId and CustomerMetadata null and TransactionId 0 until their
     * setters are called.
     */
    public EBMKCRABusinessNumberDeleteInput() {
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
