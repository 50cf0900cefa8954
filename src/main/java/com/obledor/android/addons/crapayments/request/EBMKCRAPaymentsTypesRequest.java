/*
 * Request body for a payment-types query. It carries the same filter, transaction and customer
 * values as EBMKCRAPaymentsTypesInput but has no legacy id, and it hands its extended properties
 * to RequestObject's constructor.
 */
package com.obledor.android.addons.crapayments.request;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAPaymentsTypesRequest extends RequestObject {

    /**
     * Gson takes the JSON names Filters, TransactionId and CustomerId from these annotations, not
     * from the Java field names, so renaming a field leaves the JSON unchanged but editing a key
     * changes it.
     */
    @SerializedName("Filters")
    private List<EBMKFilterRequest> filters;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Values are stored as given. By default Gson leaves null fields out of its output, so a null
     * transactionId or customerId drops that key from the JSON.
     */
    public EBMKCRAPaymentsTypesRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters
            , Integer transactionId, String customerId) {
        super(extendedProperties);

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
