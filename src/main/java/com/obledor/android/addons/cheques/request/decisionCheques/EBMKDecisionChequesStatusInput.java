/*
 * Collects the inputs for a status query on cheque decisions: a filter list, a transaction id and
 * a customer id. The channel id and extended protocol list go to BaseInput, and the class does
 * nothing beyond plain field access.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDecisionChequesStatusInput extends BaseInput {
    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

    public EBMKDecisionChequesStatusInput(Integer channelId, List<ExtendedPropertie> extendedProtocol,
                                          List<EBMKFiterRequest> filters, Integer transactionId,
                                          String customerId) {
        super(channelId, extendedProtocol);
        // The filter list is kept by reference, so a caller who changes that list afterwards
        // changes what this object holds.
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
