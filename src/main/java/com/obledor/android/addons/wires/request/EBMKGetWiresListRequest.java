/*
 * Gson-mapped request body for the wires list, sending filters, transaction number and customer
 * id, while extended properties go to RequestObject. The fields are lower camel case, so the
 * annotations are what give the JSON keys their capitalised form.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKGetWiresListRequest extends RequestObject {
    /**
     * Each EBMKFilterRequest is written in turn as an element of the Filters array; a null list is
     * omitted under Gson's defaults.
     */
    @SerializedName(value = "Filters")
    private List<EBMKFilterRequest> filters;
    @SerializedName(value = "TransactionId")
    private Integer transactionId;
    @SerializedName(value = "CustomerId")
    private String customerId;

    public EBMKGetWiresListRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters, Integer transactionId, String customerId) {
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
