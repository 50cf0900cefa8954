/*
 * Holds the filters, transaction id and customer id of a status lookup, plus the component tag
 * kept by BaseInput; all are fixed at construction.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;

import java.util.List;

/**
 * Input for the status of sent or requested money, read by EBMKInteracETransfersGetStatusPresenter.
 */
public class EBMKInteracETransfersGetStatusInput extends BaseInput {

    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

    public EBMKInteracETransfersGetStatusInput(Integer componentTag, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        // Passes null for BaseInput's extended properties, so this constructor sets none.
        super(componentTag, null);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFiterRequest> getFilters() {
        return filters;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
