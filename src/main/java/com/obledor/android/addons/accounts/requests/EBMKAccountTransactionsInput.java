/*
 * Holds the inputs for an account-transactions call. The component tag and other base data go to
 * BaseInput, while the filters, transaction id and customer id are kept here for copying into a
 * request. Each of the two constructors fills a different subset.
 */
package com.obledor.android.addons.accounts.requests;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class EBMKAccountTransactionsInput extends BaseInput {

    private List<FilterInputsList> filterInputsList;
    private Integer transactionId;
    private String customerId;

    /**
     * Passes extended properties and header params to BaseInput; transactionId and customerId stay
     * null on this path.
     */
    public EBMKAccountTransactionsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties,
                               HashMap<String, String> headerParams, List<FilterInputsList> filterInputsList) {
        super(componentTag, extendedProperties, headerParams);
        this.filterInputsList = filterInputsList;
    }

    /**
     * Sets both ids but passes null as BaseInput's second argument and supplies no header params.
     */
    public EBMKAccountTransactionsInput(Integer componentTag, List<FilterInputsList> filterInputsList, Integer transactionId, String customerId) {
        super(componentTag, null);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<FilterInputsList> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<FilterInputsList> filterInputsList) {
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
