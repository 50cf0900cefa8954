/*
 * Holds the filter list, transaction id and customer id for fetching a list of stop cheques, the
 * same values EBMKGetStopChequesListRequest sends. The id, extended properties and languages are
 * handed to BaseInput.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EBMKGetStopChequesListInput extends BaseInput {
    private List<EBMKFiterRequest> filters;
    private Integer transactionId;
    private String customerId;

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

    /**
     * The only constructor also requires the BaseInput values. The filter list reference is stored
     * as given, so later changes to that list show through getFilters.
     */
    public EBMKGetStopChequesListInput(Integer id, List<ExtendedPropertie> extendedProperties, HashMap<String, String> languages, List<EBMKFiterRequest> filters, Integer transactionId, String customerId) {
        super(id, extendedProperties, languages);
        this.filters = filters;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }
}
