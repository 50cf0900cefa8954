/*
 * Carries the criteria for listing e-statement preferences: filters, a transaction id and a
 * customer id, while the member banking id and extended properties go to BaseTransactionInput. It
 * has the same shape as the e-statement list input, but without account numbers and with a
 * different base class.
 */
package com.obledor.android.addons.estatements.requests;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKEStatementsPreferencesListInput extends BaseTransactionInput {

    private List<Filter> filterInputsList;
    private Integer transactionId;
    private String customerId;


    public EBMKEStatementsPreferencesListInput(Integer memberBankingId,
                                               List<ExtendedPropertie> extendedProperties,
                                               List<Filter> filterInputsList, Integer transactionId, String customerId) {

        // The superclass arguments go first; the filter list is stored by reference, not copied.
        super(memberBankingId, extendedProperties);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;

    }

    /**
     * Leaves the filter list, transaction id and customer id null, and callers set them before
     * use.
     */
    public EBMKEStatementsPreferencesListInput() {
        this.filterInputsList = filterInputsList;
        this.transactionId = null;
        this.customerId = null;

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
