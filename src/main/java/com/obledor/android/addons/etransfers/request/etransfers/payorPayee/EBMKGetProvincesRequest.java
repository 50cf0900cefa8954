/*
 * Holds the country, transaction and customer identifiers that Gson writes under the keys
 * CountryId, TransactionId and CustomerId. No constructor is declared, so callers create it empty
 * and fill it through the setters.
 */
package com.obledor.android.addons.etransfers.request.etransfers.payorPayee;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

public class EBMKGetProvincesRequest extends RequestObject {

    @SerializedName("CountryId")
    private String countryId;
    /**
     * Boxed Integer, so it stays null until setTransactionId is called.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String CustomerId;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }
}
