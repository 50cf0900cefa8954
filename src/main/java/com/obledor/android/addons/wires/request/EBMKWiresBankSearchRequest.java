/*
 * Gson-mapped request body for a wires bank search, sending the customer id, transaction number
 * and free-text search input under CustomerId, TransactionId and SearchInput. It can be built in
 * one call, with extended properties going to RequestObject, or created empty and filled through
 * setters.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKWiresBankSearchRequest extends RequestObject {

    @SerializedName("CustomerId")
    private String customerId;

    /**
     * Primitive int, so an instance built with the empty constructor still sends TransactionId as
     * 0.
     */
    @SerializedName("TransactionId")
    private int transactionId;

    @SerializedName("SearchInput")
    private String searchInput;

    public EBMKWiresBankSearchRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, String searchInput) {
        super(extendedProperties);

        this.customerId = customerId;
        this.transactionId = transactionId;
        this.searchInput = searchInput;
    }

    /**
     * Leaves customerId and searchInput null until set.
     */
    public EBMKWiresBankSearchRequest() {
        super();
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }
}
