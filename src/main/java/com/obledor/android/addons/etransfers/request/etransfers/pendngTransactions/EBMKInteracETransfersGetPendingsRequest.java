/*
 * Request body for listing pending transfers, written by Gson under the keys Filters,
 * TransactionId and CustomerId. It can be built empty and filled by setters, or built in one call
 * with extended properties and all three values.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetPendingsRequest extends RequestObject {

    /**
     * Starts null; with no filters the list stays null rather than empty.
     */
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters = null;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Calls RequestObject's no-argument constructor; transactionId and customerId also stay null
     * here.
     */
    public EBMKInteracETransfersGetPendingsRequest() {
        super();
        this.filters = null;
    }

    /**
     * Stores the caller's filter list by reference, so later changes to that list show up in this
     * request.
     */
    public EBMKInteracETransfersGetPendingsRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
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
