/*
 * Carries a schedule listing query: a list of filter requests, an optional transaction id and a
 * customer id. The operation type and extended properties are held by BaseInput. The single
 * constructor requires all five values.
 */
package com.obledor.android.addons.etransfers.request.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersGetSchedulesInput extends BaseInput {
    /**
     * The list is stored by reference, so changes the caller makes to it later are seen through
     * getFilters.
     */
    private List<EBMKFiterRequest> filters;

    /**
     * Boxed Integer, so null is allowed here, unlike the int transaction id used by the delete and
     * detail inputs.
     */
    private Integer transactionId;

    private String customerId;

    public EBMKInteracETransfersGetSchedulesInput(Integer operationType, List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(operationType, extendedProperties);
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
