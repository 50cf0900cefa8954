/*
 * Request payload for listing account sweeps. Gson writes the filter list, transaction number and
 * customer under "FilterInputsList", "TransactionId" and "CustomerId", next to whatever
 * RequestObject adds from the extended properties. The no-argument constructor leaves every field
 * null.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKListAccountSweepsRequest extends RequestObject {

    @SerializedName("FilterInputsList")
    private List<FilterInputsList> filterInputsList = null;

    @SerializedName("TransactionId")
    private Integer transactionId;

    @SerializedName("CustomerId")
    private String customerId;

    public EBMKListAccountSweepsRequest() {
    }

    public EBMKListAccountSweepsRequest(List<ExtendedPropertie> extendedProperties, List<FilterInputsList> filterInputsList, Integer transactionId, String customerId) {
        super(extendedProperties);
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
