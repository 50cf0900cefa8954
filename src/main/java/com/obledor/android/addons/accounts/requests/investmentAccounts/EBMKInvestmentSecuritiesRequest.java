/*
 * Body of the investment securities query. Gson writes a filter list, a transaction id and a
 * customer id under FilterInputsList, TransactionId and CustomerId, and the extended properties go
 * to RequestObject. The fields are stored unchecked, and setters let them be replaced after
 * construction.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInvestmentSecuritiesRequest extends RequestObject {
    @SerializedName("FilterInputsList")
    private List<Filter> filterInputsList;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * The filter list is stored by reference, so it must not be modified after this object is
     * built if the serialized body should reflect its state at construction time.
     */
    public EBMKInvestmentSecuritiesRequest(List<ExtendedPropertie> extendedProperties, List<Filter> filterInputsList, Integer transactionId, String customerId) {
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
