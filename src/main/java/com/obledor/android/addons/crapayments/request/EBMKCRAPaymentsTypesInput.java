/*
 * Holds the parameters for a payment-types query: a filter list, a transaction id and a customer
 * id, plus the legacy id and extended properties that go to BaseInput. There is no logic; each
 * setter overwrites its field.
 */
package com.obledor.android.addons.crapayments.request;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAPaymentsTypesInput extends BaseInput {

    private List<EBMKFilterRequest> filters;
    private Integer transactionId;
    private String customerId;

    /**
     * Nothing here rejects null arguments. legacyId and extendedProperties go straight to the
     * superclass constructor, and the other three are stored as given.
     */
    public EBMKCRAPaymentsTypesInput(Integer legacyId, List<ExtendedPropertie> extendedProperties
            , List<EBMKFilterRequest> filters, Integer transactionId, String customerId) {
        super(legacyId, extendedProperties);

        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFilterRequest> getFilters() {
        return filters;
    }

    public void setFilters(List<EBMKFilterRequest> filters) {
        this.filters = filters;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
