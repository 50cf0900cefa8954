/*
 * Gson-mapped request body for the Canada Post address search, with CustomerId, TransactionId and
 * Item sent under the keys named in the annotations and extended properties handed to
 * RequestObject. It matches the detail request except that TransactionId is a nullable Integer.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class EBMKCanadaPostSearchRequest extends RequestObject implements Serializable {

    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * Under Gson's default settings a null Integer is left out of the JSON instead of being sent
     * as 0.
     */
    @SerializedName("TransactionId")
    private Integer TransactionId;
    @SerializedName("Item")
    private Item Item;

    public EBMKCanadaPostSearchRequest(List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, Item item) {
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

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public com.obledor.android.addons.wires.request.Item getItem() {
        return Item;
    }

    public void setItem(com.obledor.android.addons.wires.request.Item item) {
        Item = item;
    }
}
