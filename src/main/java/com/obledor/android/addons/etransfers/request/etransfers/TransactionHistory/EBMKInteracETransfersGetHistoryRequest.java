/*
 * Request body built on RequestObject with a filter list, a transaction id and a customer id. Gson
 * writes them under the keys Filters, TransactionId and CustomerId set by the annotations.
 * Extended properties go to the RequestObject constructor, and there is no token field.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetHistoryRequest extends RequestObject {

    /**
     * Gson serializes each EBMKFiterRequest element as a nested object inside the Filters array,
     * following that class's own field mapping.
     */
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;
    /**
     * The Integer type allows null. Under Gson's default settings, a null value drops the
     * TransactionId key from the JSON.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKInteracETransfersGetHistoryRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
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
