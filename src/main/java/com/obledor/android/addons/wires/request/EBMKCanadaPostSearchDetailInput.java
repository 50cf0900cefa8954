/*
 * Holds the inputs for a Canada Post address detail lookup: a customer id, a transaction number
 * and the chosen address Item. The app transaction id and extended properties go to BaseInput
 * through the constructor, which sets all three own fields at once; accessors read or replace them
 * afterwards.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCanadaPostSearchDetailInput extends BaseInput {
    private String CustomerId;
    /**
     * Primitive int, so an unset value reads as 0 rather than null, unlike the Integer used by the
     * search input.
     */
    private int TransactionId;
    private Item Item;

    public EBMKCanadaPostSearchDetailInput(Integer TransactionIdFromApp, List<ExtendedPropertie> _ExtendedProperties, String CustomerId, int TransactionId, Item Item) {
        super(TransactionIdFromApp, _ExtendedProperties);
        this.CustomerId = CustomerId;
        this.TransactionId = TransactionId;
        this.Item = Item;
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
