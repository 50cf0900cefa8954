/*
 * Provides the JSON body for updating a CRA payment. The fields are spelled customerid and
 * transactionid, yet their SerializedName annotations send them as CustomerId and TransactionId,
 * and the RemittanceItem is nested under Item. It matches CRAPaymentsUpdateInput field for field
 * apart from the operation id, and RequestObject receives the extended properties.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CRAPaymentsUpdateRequest extends RequestObject {


    @SerializedName("CustomerId")
    private String customerid;
    /**
     * Integer rather than int, so a null transaction id can be passed through; under Gson's
     * default settings the TransactionId key is then left out.
     */
    @SerializedName("TransactionId")
    private Integer transactionid;
    @SerializedName("Item")
    private RemittanceItem item;

    public CRAPaymentsUpdateRequest(List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, RemittanceItem item) {
        super(extendedProperties);
        this.customerid = customerId;
        this.transactionid = transactionId;
        this.item = item;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public Integer getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(Integer transactionid) {
        this.transactionid = transactionid;
    }

    public RemittanceItem getItem() {
        return item;
    }

    public void setItem(RemittanceItem item) {
        this.item = item;
    }
}
