/*
 * Holds the filters, transaction id and customer id for a scheduled payments list call, in the
 * same types as the list request so the values can be handed over one to one. The request number
 * and extended properties go to BaseInput.
 */
package com.obledor.android.addons.crapayments.request.scheduledPayments;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAScheduledPaymentsListInput extends BaseInput {

    private List<EBMKFilterRequest> filters;

    private Integer transactionId;

    private String customerId;

    /**
     * The parameter transactionid is stored in the field transactionId; both the list and the
     * Integer may be null, since nothing here checks them.
     */
    public EBMKCRAScheduledPaymentsListInput(Integer requestNumber, List<ExtendedPropertie> extendedproperties, List<EBMKFilterRequest> filters, Integer transactionid, String customerId) {
        super(requestNumber, extendedproperties);
        this.filters = filters;
        this.transactionId = transactionid;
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
