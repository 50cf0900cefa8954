/*
 * Input object carrying the values for a scheduled-transfer lookup: an operation id, extended
 * properties and headers handed to BaseInput, plus the same filters, transaction id and customer
 * id that EBMKGetScheduleTransfersRequest holds. Its fields have no @SerializedName annotations.
 */
package com.obledor.android.addons.transfers.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class ScheduleTransferInput extends BaseInput {

    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;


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

    /**
     * Full constructor: the first three arguments go to BaseInput and the other three are stored
     * as given.
     */
    public ScheduleTransferInput(Integer operationId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers,
                                 List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(operationId, extendedProperties, headers);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Short constructor: only the filters are stored, so the transaction id and customer id stay
     * null unless their setters are called later.
     */
    public ScheduleTransferInput(Integer operationId, List<ExtendedPropertie> extendedProperties, HashMap<String, String> headers,
                                 List<EBMKFiterRequest> filters) {
        super(operationId, extendedProperties, headers);
        this.filters = filters;
    }

}
