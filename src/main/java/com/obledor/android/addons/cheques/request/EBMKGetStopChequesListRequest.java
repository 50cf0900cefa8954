/*
 * Request body for a stop-cheque list. Gson writes the filter list under Filters and the two ids
 * under TransactionId and CustomerId, and RequestObject handles the extended properties.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetStopChequesListRequest extends RequestObject {
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public EBMKGetStopChequesListRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * The filter accessors are named getEBMKFiterRequests and setEBMKFiterRequests, unlike
     * getFilters in the matching input class, so code moving values between the two must use both
     * names.
     */
    public List<EBMKFiterRequest> getEBMKFiterRequests() {
        return filters;
    }

    public void setEBMKFiterRequests(List<EBMKFiterRequest> filters) {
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
