/*
 * Request body for a payee search, pairing the search text with customer, transaction and category
 * ids. It is built either from an EBMKSearchPayeeInput or from separate values, and Gson writes
 * each field under its annotated key.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKSearchPayeeRequest extends RequestObject implements Serializable {

    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("Search")
    private String search;
    @SerializedName("TransactionId")
    private Integer transactionId;
    /**
     * Primitive int, so "CategoryId" is always written and is never null.
     */
    @SerializedName("CategoryId")
    private int categoryId;

    /**
     * Reads each value from the input once, so later changes to the input are not seen, and a null
     * input throws NullPointerException.
     */
    public EBMKSearchPayeeRequest(EBMKSearchPayeeInput obledorSearchPayeeInput) {
        super(obledorSearchPayeeInput.getExtendedProperties());
        this.customerId = obledorSearchPayeeInput.getCustomerId();
        this.search = obledorSearchPayeeInput.getSearch();
        this.transactionId = obledorSearchPayeeInput.getTransactionId();
        this.categoryId = obledorSearchPayeeInput.getCategoryId();
    }

    public EBMKSearchPayeeRequest(List<ExtendedPropertie> extendedProperties, String customerId, String search, Integer transactionId, int categoryId) {
        super(extendedProperties);
        this.customerId = customerId;
        this.search = search;
        this.transactionId = transactionId;
        this.categoryId = categoryId;
    }
}
