/*
 * Holds the values for an investment-accounts query: a filter list, a transaction id and a
 * customer id. The status type and extended properties are passed to BaseInput. Its three own
 * fields match EBMKInvestmentAccountsRequest, which serializes them.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInvestmentAccountsInput extends BaseInput {
    /**
     * Kept by reference, so the caller and this object share one list, and a null list stays null.
     */
    private List<Filter> filterInputsList;
    /**
     * Boxed Integer, so null is allowed.
     */
    private Integer transactionId;
    private String customerId;

    public EBMKInvestmentAccountsInput(Integer statusType, List<ExtendedPropertie> extendedPropertie, List<Filter> filterInputsList, Integer transactionId, String customerId) {
        super(statusType, extendedPropertie);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<Filter> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<Filter> filterInputsList) {
        this.filterInputsList = filterInputsList;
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
