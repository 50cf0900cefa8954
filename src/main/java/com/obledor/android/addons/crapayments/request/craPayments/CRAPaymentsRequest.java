/*
 * Wraps one RemittanceItem with a customer id and a transaction id as a JSON body under the Gson
 * keys CustomerId, TransactionId and Item, with extended properties passed to RequestObject. The
 * item is nested whole, so whatever RemittanceItem exposes to Gson ends up inside the Item object.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CRAPaymentsRequest extends RequestObject {


    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * An int, unlike the Integer in CRAPaymentsUpdateRequest, so this request carries 0 when no
     * transaction id is given and can never carry null.
     */
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Item")
    private RemittanceItem Item;

    public CRAPaymentsRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, RemittanceItem item) {
        super(extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public RemittanceItem getItem() {
        return Item;
    }

    public void setItem(RemittanceItem item) {
        Item = item;
    }
}
