/*
 * Carries the inputs for a cheque list query: filters, transaction id and customer id, plus the
 * channel id and extended protocol list passed to BaseInput. Its fields and constructor mirror
 * EBMKDecisionChequesDecisionsInput one for one.
 */
package com.obledor.android.addons.cheques.request.decisionCheques;

import com.obledor.android.addons.cheques.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKDecisionChequesListInput extends BaseInput {
    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

    /**
     * After the extended protocol list, the parameters follow the order of
     * EBMKDecisionChequesListRequest's constructor (filters, transactionId, customerId), so values
     * can be passed across in place.
     */
    public EBMKDecisionChequesListInput(Integer channelId, List<ExtendedPropertie> extendedProtocol,
                                        List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(channelId, extendedProtocol);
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
