/*
 * Holds the inputs for fetching the wires list: a list of filter requests, a transaction number
 * and a customer id, plus the app transaction id and extended properties passed to BaseInput. The
 * constructor stores the filter list reference as given, so later changes to that list show
 * through getFilters.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKGetWiresListInput extends BaseInput {
    /**
     * May be null or empty; nothing here checks it.
     */
    private List<EBMKFilterRequest> filters;
    private Integer transactionId;
    private String customerId;

    public EBMKGetWiresListInput(Integer TransactionIdFromApp, List<ExtendedPropertie> _ExtendedProperties, List<EBMKFilterRequest> _Filters, Integer TransactionId, String CustomerId) {
        super(TransactionIdFromApp, _ExtendedProperties);
        this.filters = _Filters;
        this.transactionId = TransactionId;
        this.customerId = CustomerId;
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
