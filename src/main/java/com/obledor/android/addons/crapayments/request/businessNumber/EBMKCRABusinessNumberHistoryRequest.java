/*
 * Forms the JSON body of a business number history query, with the Gson keys Filters,
 * TransactionId and CustomerId taken from the SerializedName annotations rather than the
 * lower-case field names. A non-null filter list is written as a JSON array of EBMKFilterRequest
 * objects, and the extended properties are held by RequestObject.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRABusinessNumberHistoryRequest extends RequestObject {

    @SerializedName("Filters")
    private List<EBMKFilterRequest> filters;
    /**
     * Boxed Integer, so a null transaction id is possible here, unlike the int in the delete
     * request; under Gson's default settings a null field is left out of the JSON.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKCRABusinessNumberHistoryRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters, Integer transactionId, String customerId) {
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
