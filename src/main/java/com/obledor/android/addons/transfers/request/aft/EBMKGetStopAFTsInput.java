/*
 * Input for listing stops, holding filters, a transaction id and a customer id next to the
 * operation id, extended properties and headers stored by BaseInput. It carries the same three
 * values as EBMKGetStopAFTsRequest. Its single constructor fills every field, and the setters can
 * replace any of them later.
 */
package com.obledor.android.addons.transfers.request.aft;

import com.obledor.android.addons.transfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EBMKGetStopAFTsInput extends BaseInput {

    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

    /**
     * The first three arguments go to BaseInput; the filter list is stored as given, so changes
     * made to that list elsewhere also show up through getFilters.
     */
    public EBMKGetStopAFTsInput(Integer operationId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(operationId, extendedProperties, headers);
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
