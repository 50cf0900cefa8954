/*
 * Serves as the JSON body of a business number list query, with RequestObject keeping the extended
 * properties. Gson names the four fields Filters, PayeeNameValue, TransactionId and CustomerId
 * through their SerializedName annotations. The constructor takes every field at once, while the
 * setters replace single values afterwards.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRABusinessNumberListRequest extends RequestObject {

    @SerializedName("Filters")
    private List<EBMKFilterRequest> filters;
    /**
     * The key PayeeNameValue comes from the annotation. Renaming the Java field leaves the JSON
     * unchanged, but changing the annotation string changes the key the receiver gets.
     */
    @SerializedName("PayeeNameValue")
    private String payeeNameValue;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("CustomerId")
    private String customerId;

    public EBMKCRABusinessNumberListRequest(List<ExtendedPropertie> extendedProperties, List<EBMKFilterRequest> filters, String payeeNameValue, Integer transactionId, String customerId) {
        super(extendedProperties);
        this.filters = filters;
        this.payeeNameValue = payeeNameValue;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public List<EBMKFilterRequest> getFilters() {
        return filters;
    }

    public void setFilters(List<EBMKFilterRequest> filters) {
        this.filters = filters;
    }

    public String getPayeeNameValue() {
        return payeeNameValue;
    }

    public void setPayeeNameValue(String payeeNameValue) {
        this.payeeNameValue = payeeNameValue;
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
