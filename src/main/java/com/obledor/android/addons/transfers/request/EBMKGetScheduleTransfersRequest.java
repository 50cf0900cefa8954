/*
 * Request body for listing scheduled transfers, sent as a list of filters plus a transaction id
 * and a customer id under the JSON keys in its annotations. Extended properties go to
 * RequestObject, but only through the four-argument constructor.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetScheduleTransfersRequest extends RequestObject {
    @SerializedName("Filters")
    private List<EBMKFiterRequest> filters;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public List<EBMKFiterRequest> getFilters() {
        return filters;
    }

    /**
     * Full constructor: passes the extended properties to RequestObject and stores the other three
     * values as given.
     */
    public EBMKGetScheduleTransfersRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Calls RequestObject's no-argument constructor implicitly, so no extended properties are
     * passed, and the transaction id and customer id stay null until their setters are called.
     */
    public EBMKGetScheduleTransfersRequest(List<EBMKFiterRequest> filters) {
        this.filters = filters;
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
