/*
 * Holds the values of a profile lookup, along with the component tag and extended properties kept
 * by BaseInput. getInteracProfile in the incoming transfers presenter takes its tag as a separate
 * argument and reads only the six values here, not the extended properties.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.request.etransfers.ProfileItem;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the e-Transfer profile of a customer or entity, read into
 * EBMKInteracETransfersGetProfileRequest.
 */
public class EBMKInteracETransfersGetProfileInput extends BaseInput {

    private String customerMetadata;
    private String entityName;
    private String entityId;
    private String customerId;
    private Integer transactionId;
    /**
     * This ProfileItem is the request-package type, not the response-package one that the manage
     * profile request uses.
     */
    private ProfileItem item;

    /**
     * Leaves every field null, and with no setters here the getters return null unless code
     * outside this class fills the fields.
     */
    public EBMKInteracETransfersGetProfileInput() {
    }

    public EBMKInteracETransfersGetProfileInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerMetadata, String entityName, String entityId, String customerId, Integer transactionId, ProfileItem item) {
        super(componentTag, extendedProperties);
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

    public String getEntityName() {
        return entityName;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public ProfileItem getItem() {
        return item;
    }
}
