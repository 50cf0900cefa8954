/*
 * Holds the filters, ids and entity values for an investment account's history query; the
 * constructor forwards the status type and extended properties to BaseInput and stores the rest as
 * given.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for an investment account's history, read by EBMKInvestmentHistoryPresenter.
 */
public class EBMKInvestmentHistoryInput extends BaseInput {

    /**
     * Each entry is a Filter, serialized as an ID and Value pair.
     */
    private List<Filter> filterInputsList;
    /**
     * Integer, so it may be null.
     */
    private Integer transactionId;
    private String customerId;
    private String entityId;
    private String entityName;

    public EBMKInvestmentHistoryInput(Integer statusType, List<ExtendedPropertie> extendedProperties, List<Filter> filterInputsList, Integer transactionId, String customerId, String entityId, String entityName) {
        super(statusType, extendedProperties);
        // Keeps the caller's list, not a copy, so later changes to that list show here.
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
    }

    public List<Filter> getFilterInputsList() {
        return filterInputsList;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
