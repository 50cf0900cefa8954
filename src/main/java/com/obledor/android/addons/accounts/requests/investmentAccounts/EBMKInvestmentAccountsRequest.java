/*
 * Body of the investment-accounts query. Gson writes the filter list as a JSON array under
 * FilterInputsList, with each Filter serialized by its own field mappings, and writes the
 * transaction and customer ids as TransactionId and CustomerId. The extended properties are passed
 * to RequestObject. The shape is identical to EBMKInvestmentHistoryRequest and
 * EBMKInvestmentSecuritiesRequest, so a change to one does not carry over to the others.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInvestmentAccountsRequest extends RequestObject {

    /**
     * An empty list is written as [], while a null list is omitted under Gson's default settings.
     * Nothing here distinguishes or normalizes the two cases.
     */
    @SerializedName("FilterInputsList")
    private List<Filter> filterInputsList;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKInvestmentAccountsRequest(List<ExtendedPropertie> extendedProperties, List<Filter> filterInputsList, Integer transactionId, String customerId) {
        super(extendedProperties);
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
