/*
 * Request body for a GstHst34 file-and-pay transaction. Gson writes CustomerId, TransactionId and
 * Item under those same JSON keys, and the extended properties are handed to the RequestObject
 * constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.ItemFileAndPay;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAPaymentGstHst34FileAndPayRequest extends RequestObject
{
    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * The annotation fixes the JSON key to TransactionId even if the field is renamed.
     */
    @SerializedName("TransactionId")
    private int TransactionId;

    @SerializedName("Item")
    private ItemFileAndPay Item;

    /**
     * Stores the three values exactly as given, after passing the extended properties to
     * RequestObject. The int parameter rules out a null transaction id, while the customer id and
     * item may be null.
     */
    public EBMKCRAPaymentGstHst34FileAndPayRequest(List<ExtendedPropertie> extendedProperties, String customerId,
                                                   int transactionId, ItemFileAndPay item)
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

    public ItemFileAndPay getItem() {
        return Item;
    }

    public void setItem(ItemFileAndPay item) {
        Item = item;
    }
}
