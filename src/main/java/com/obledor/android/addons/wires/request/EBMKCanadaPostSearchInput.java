/*
 * Holds the inputs for a Canada Post address search: customer id, transaction number and an Item
 * carrying the search data. One constructor fills everything; the other builds an instance whose
 * own fields and extended properties are null.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadaPostSearchInput extends BaseInput {

    @SerializedName("CustomerId")
    private String CustomerId;
    /**
     * Integer rather than int, so the no-argument constructor can leave it null.
     */
    @SerializedName("TransactionId")
    private Integer TransactionId;
    @SerializedName("Item")
    private Item Item;

    public EBMKCanadaPostSearchInput(Integer TransactionIdFromApp, List<ExtendedPropertie> _ExtendedProperties, String CustomerId, Integer TransactionId, Item Item) {
        super(TransactionIdFromApp, _ExtendedProperties);
        this.CustomerId = CustomerId;
        this.TransactionId = TransactionId;
        this.Item = Item;
    }

    // sending null objects
    public EBMKCanadaPostSearchInput() {
        // Runs after the implicit no-argument BaseInput constructor, then passes null to the
        // inherited setter for extended properties.
        this.setExtendedProperties(null);
        this.CustomerId = null;
        this.TransactionId = null;
        this.Item = null;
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
