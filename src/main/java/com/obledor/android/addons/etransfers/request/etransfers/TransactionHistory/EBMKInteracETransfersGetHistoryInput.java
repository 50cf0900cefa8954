/*
 * Holds a token and extended properties for BaseInput, plus a list of EBMKFiterRequest filters, a
 * transaction id and a customer id, all exposed through plain accessors. Its fields match
 * EBMKInteracETransfersGetHistoryRequest except for the token.
 */
package com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInteracETransfersGetHistoryInput extends BaseInput {

    /**
     * The list reference is stored as given, with no copy. Later changes to the caller's list show
     * through getFilters.
     */
    private List<EBMKFiterRequest> filters;
    /**
     * This is a boxed Integer, unlike the int in the detail-history classes, so it may hold null.
     */
    private Integer transactionId;
    private String customerId;

    public EBMKInteracETransfersGetHistoryInput(Integer token, List<ExtendedPropertie> extendedProperties, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(token, extendedProperties);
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
