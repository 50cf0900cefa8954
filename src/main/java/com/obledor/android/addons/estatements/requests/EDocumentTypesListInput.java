/*
 * Holds the request data for listing electronic document types: a customer id, its own list of
 * extended properties and a primitive transaction id.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EDocumentTypesListInput extends BaseInput {

    private String customerId;
    /**
     * Shadows the superclass's extended properties: the overridden getter and setter use this
     * field, so any BaseInput code that calls getExtendedProperties() gets this list, not the
     * baseExtendedProperties given to super.
     */
    private List<ExtendedPropertie> extendedProperties;
    /**
     * A primitive int, so it can never be null and defaults to 0.
     */
    private int transactionId;

    /**
     * A new instance starts with customerId and extendedProperties null and transactionId 0.
     */
    public EDocumentTypesListInput() {
        this.customerId = customerId;
        this.extendedProperties = extendedProperties;
        this.transactionId = transactionId;
    }

    public EDocumentTypesListInput(Integer memberBankingId,
                                   List<ExtendedPropertie> baseExtendedProperties,
                                   String customerId, List<ExtendedPropertie> extendedProperties,
                                   int transactionId) {
        // baseExtendedProperties goes only to the superclass constructor, while the separate
        // extendedProperties argument fills this class's own field.
        super(memberBankingId, baseExtendedProperties);
        this.customerId = customerId;
        this.extendedProperties = extendedProperties;
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    @Override
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
