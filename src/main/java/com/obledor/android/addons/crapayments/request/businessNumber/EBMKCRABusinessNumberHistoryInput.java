/*
 * Collects the arguments for a business number history query: a list of EBMKFilterRequest filters,
 * a transaction id and a customer id, with the operation id and extended properties passed to
 * BaseInput. It mirrors EBMKCRABusinessNumberHistoryRequest field for field apart from the
 * operation id, and unlike the delete input it extends BaseInput rather than BaseTransactionInput.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRABusinessNumberHistoryInput extends BaseInput {
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show through
     * getFilters.
     */
    private List<EBMKFilterRequest> filters;
    private Integer transactionId;
    private String customerId;

    public EBMKCRABusinessNumberHistoryInput(Integer operationId, List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters, Integer transactionId, String customerId) {
        super(operationId, extendedProperties);
        this.filters = filters;
        this.transactionId = transactionId;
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
