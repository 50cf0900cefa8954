/*
 * Holds the values for a decisions query: a list of EBMKFiterRequest filters, a transaction id and
 * a customer id. The channel id and extended protocol list are kept by BaseInput. Every accessor
 * reads or writes a field unchanged, with no checks.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDecisionChequesDecisionsInput extends BaseInput {
    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

    public EBMKDecisionChequesDecisionsInput(Integer channelId, List<ExtendedPropertie> extendedProtocol,
                                             List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(channelId, extendedProtocol);
        // Stores the filter list reference as given; a null or empty list is kept as is, since
        // nothing here checks it.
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
