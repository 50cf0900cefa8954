/*
 * Request body for confirming a GstHst34 simulation. Gson writes the customer id, transaction id
 * and ItemCRAPaymentGstHst34 under the keys CustomerId, TransactionId and Item, and the extended
 * properties go to the RequestObject constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAPaymentGstHst34SimulationConfirmRequest extends RequestObject {
    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * The annotation, not the field name, decides the JSON key, so keep the string in step with
     * what the receiving side expects.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Item")
    private ItemCRAPaymentGstHst34 Item;

    /**
     * The only constructor, so every instance receives all four values up front; the setters can
     * replace the three stored fields afterwards. Nothing is validated, so a null customer id or
     * item is stored as is.
     */
    public EBMKCRAPaymentGstHst34SimulationConfirmRequest(List<ExtendedPropertie> extendedProperties, String customerId,
                                                          int transactionId, ItemCRAPaymentGstHst34 item)
    {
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

    public ItemCRAPaymentGstHst34 getItem() {
        return Item;
    }

    public void setItem(ItemCRAPaymentGstHst34 item) {
        Item = item;
    }
}
