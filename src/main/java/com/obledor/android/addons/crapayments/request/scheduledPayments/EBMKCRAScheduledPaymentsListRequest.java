/*
 * Builds the Gson request body for a scheduled payments list call, carrying filters, a transaction
 * id and a customer id, with the extended properties given to RequestObject.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAScheduledPaymentsListRequest extends RequestObject {

    /**
     * Serialized as a JSON array of EBMKFilterRequest objects; an empty list gives [], while with
     * Gson's default settings a null list leaves Filters out.
     */
    @SerializedName("Filters")
    private List<EBMKFilterRequest> filters;

    /**
     * A nullable Integer, so under Gson's default settings a missing transaction is left out of
     * the body rather than sent as 0.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public EBMKCRAScheduledPaymentsListRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters, Integer transactionId, String customerId) {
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
