/*
 * Request body for account transactions, sent as JSON under the keys FilterInputsList,
 * TransactionId and CustomerId, plus whatever RequestObject adds. The four-argument constructor
 * passes extended properties up to RequestObject and sets every field here; the one-argument form
 * sets the filters only.
 */
package com.obledor.android.addons.accounts.requests;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKAccountTransactionsRequest extends RequestObject implements Serializable {

    @SerializedName("FilterInputsList")
    private List<FilterInputsList> filterInputsList;

    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Uses RequestObject's no-argument constructor, so TransactionId and CustomerId stay null;
     * with Gson's default settings those null fields are left out of the JSON.
     */
    public EBMKAccountTransactionsRequest(List<FilterInputsList> filterInputsList) {
        this.filterInputsList = filterInputsList;
    }

    /**
     * Argument order is extended properties, filters, transaction id, customer id; only the first
     * goes to RequestObject.
     */
    public EBMKAccountTransactionsRequest(List<ExtendedPropertie> extendedPropertieList,
                                 List<FilterInputsList> filterInputsList, Integer transactionId, String customerId) {
        super(extendedPropertieList);
        this.filterInputsList = filterInputsList;
        TransactionId = transactionId;
        CustomerId = customerId;
    }

    public List<FilterInputsList> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<FilterInputsList> filterInputsList) {
        this.filterInputsList = filterInputsList;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }
}
