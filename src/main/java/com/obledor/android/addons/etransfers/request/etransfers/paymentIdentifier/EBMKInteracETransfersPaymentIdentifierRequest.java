/*
 * Forms the JSON body of a payment-identifier call: an ItemPaymentIdentifier under the Item key,
 * plus a customer id and a transaction id. No constructor is declared, so an instance starts empty
 * and is filled through its setters.
 */
package com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier;

import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

public class EBMKInteracETransfersPaymentIdentifierRequest extends RequestObject {

    @SerializedName("Item")
    private ItemPaymentIdentifier Item;

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Primitive int, so this key is always written and holds 0 if setTransactionId is never
     * called.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String CustomerId) {
        this.CustomerId = CustomerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int TransactionId) {
        this.TransactionId = TransactionId;
    }

    public ItemPaymentIdentifier getItem() {
        return Item;
    }

    public void setItem(ItemPaymentIdentifier item) {
        this.Item = item;
    }
}
