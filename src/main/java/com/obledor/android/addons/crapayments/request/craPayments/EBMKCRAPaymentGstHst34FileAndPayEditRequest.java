/*
 * Request body for editing a GstHst34 file-and-pay transaction. Gson writes the lowercase fields
 * under the keys CustomerId, TransactionId and Item, and the extended properties go to the
 * RequestObject constructor.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCRAPaymentGstHst34FileAndPayEditRequest extends RequestObject
{
    /**
     * The annotation string, not the field name, sets the JSON key, so renaming this field leaves
     * the output unchanged, while editing the string changes it.
     */
    @SerializedName("CustomerId")
    private String customerid;

    @SerializedName("TransactionId")
    private int transactionid;

    @SerializedName("Item")
    private ItemCRAPaymentGstHst34 item;

    /**
     * Only the extended properties go to the superclass. The customer id, transaction id and item
     * are stored exactly as given, with no checks, and no default is filled in when any of them is
     * null.
     */
    public EBMKCRAPaymentGstHst34FileAndPayEditRequest(List<ExtendedPropertie> extendedProperties, String customerid,
                                                       int transactionid, ItemCRAPaymentGstHst34 item)
    {
        super(extendedProperties);
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.item = item;
    }

    public String getCustomerid() {
        return customerid;
    }

    public void setCustomerid(String customerid) {
        this.customerid = customerid;
    }

    public int getTransactionid() {
        return transactionid;
    }

    public void setTransactionid(int transactionid) {
        this.transactionid = transactionid;
    }

    public ItemCRAPaymentGstHst34 getItem() {
        return item;
    }

    public void setItem(ItemCRAPaymentGstHst34 item) {
        this.item = item;
    }
}
