/*
 * Carries filters and customer context for fetching the options a money transfer can use. Values
 * are fixed by the constructor and read through getters, in the same shape as the
 * pending-transfers input.
 */
package com.obledor.android.addons.etransfers.request.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;

import java.util.List;

/**
 * Input for the transfer options of a send money, read by
 * EBMKInteracETransfersGetTransferOptionsPresenter.
 */
public class EBMKInteracETransfersGetTransferOptionsInput extends BaseInput {

    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

    public EBMKInteracETransfersGetTransferOptionsInput(Integer componentTag, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        // Null is passed for the extended properties, so only the component tag reaches BaseInput.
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
