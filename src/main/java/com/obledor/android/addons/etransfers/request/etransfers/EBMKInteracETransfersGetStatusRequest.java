/*
 * Gson-serialized request for the status of Interac e-Transfers, combining a list of filters with
 * a transaction id and a customer id under the annotated JSON keys.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetStatusRequest extends RequestObject {

    /**
     * Each EBMKFiterRequest is serialized as its own JSON object inside the "Filters" array, in
     * list order.
     */
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * The only constructor, so extended properties must always be supplied; the filters list
     * reference is stored as is, so later changes to that list show up in the request.
     */
    public EBMKInteracETransfersGetStatusRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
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
