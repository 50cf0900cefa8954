/*
 * Gson-mapped request body for the Canada Post detail lookup, sending CustomerId, TransactionId
 * and the address Item under those JSON keys, with extended properties passed to RequestObject. It
 * implements Serializable, and Item does too, so the nested field does not block Java
 * serialization of the whole object.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKCanadaPostSearchDetailRequest extends RequestObject implements Serializable {

    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * As an int, TransactionId is always written to the JSON, as 0 if never set.
     */
    @SerializedName("TransactionId")
    private int TransactionId;
    @SerializedName("Item")
    private Item Item;

    public EBMKCanadaPostSearchDetailRequest(List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, Item item) {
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

    public com.obledor.android.addons.wires.request.Item getItem() {
        return Item;
    }

    public void setItem(com.obledor.android.addons.wires.request.Item item) {
        Item = item;
    }
}
