/*
 * Immutable holder of what identifies one scheduled payment's details request. The constructor
 * passes componentTag and extendedProperties to BaseInput and keeps the customer id, transaction
 * id, payment id, customer metadata and entity id, which only getters expose afterwards.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for a scheduled CRA payment's details, read by CRAScheduledPaymentsPresenter.
 */
public class EBMKCRAScheduledPaymentsDetailInput extends BaseInput {

    private String customerId;
    /**
     * Primitive, so unlike componentTag it can never be null.
     */
    private int transactionId;
    private String id;
    /**
     * Kept as an opaque string; nothing here reads or parses it.
     */
    private String customerMetadata;
    private String entityId;

    public EBMKCRAScheduledPaymentsDetailInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String id, String customerMetadata, String entityId) {
        super(componentTag, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
        this.id = id;
        this.customerMetadata = customerMetadata;
        this.entityId = entityId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getId() {
        return id;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public String getEntityId() {
        return entityId;
    }
}
