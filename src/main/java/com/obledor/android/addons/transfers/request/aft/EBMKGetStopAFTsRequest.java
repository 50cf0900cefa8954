/*
 * Request body for listing stops, written by Gson under the keys Filters, TransactionId and
 * CustomerId, with the extended properties passed to RequestObject. Its one constructor always
 * supplies extended properties to the superclass, unlike the one-argument constructor of
 * EBMKGetScheduleTransfersRequest.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.obledor.android.addons.transfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetStopAFTsRequest extends RequestObject {
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Stores the filter list as given, so an empty list is kept as empty and a null one as null;
     * nothing here checks either value.
     */
    public EBMKGetStopAFTsRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFilters() {
        return filters;
    }

    public void setFilters(List<EBMKFiterRequest> filters) {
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
