/*
 * Carries the filters, transaction id and customer id of an e-statement preferences call. They are
 * set either all at once through the full constructor, or the request is built empty and then
 * filled through the setters.
 */
package com.obledor.android.addons.estatements.requests;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;

import java.util.List;

/**
 * Request body for the e-statement preferences list.
 */
public class EBMKEStatementsPreferencesListRequest extends RequestObject {

    @SerializedName("FilterInputsList")
    private List<Filter> filterInputsList;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Leaves every field here null; with no setter for the filter list, it stays null, and Gson by
     * default leaves null fields out of the JSON.
     */
    public EBMKEStatementsPreferencesListRequest() {
    }

    public EBMKEStatementsPreferencesListRequest(List<ExtendedPropertie> extendedProperties, List<Filter> filterInputsList, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filterInputsList = filterInputsList;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Only transaction id and customer id can be changed after construction.
     */
    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }
}
