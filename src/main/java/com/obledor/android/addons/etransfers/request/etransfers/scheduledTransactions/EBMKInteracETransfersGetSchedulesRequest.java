/*
 * Request body for listing scheduled transfers, which Gson writes as Filters, TransactionId and
 * CustomerId, with the extended properties passed to RequestObject. Its fields mirror
 * EBMKInteracETransfersGetSchedulesInput, minus the operation type.
 */
package com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetSchedulesRequest extends RequestObject {
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;

    /**
     * An Integer rather than an int, so under Gson's default settings a null transaction id is
     * left out of the JSON instead of being sent as 0.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public EBMKInteracETransfersGetSchedulesRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters,
                                                    Integer transactionId, String customerId) {
        super(extendedProperties);
        // Stores the caller's list itself rather than a copy, so entries added to it before
        // serialization are sent too.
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
