/*
 * Holds an edit of a GstHst34 file-and-pay transaction: the customer id, an int transaction id and
 * an ItemCRAPaymentGstHst34. They are filled through the full constructor or through setters after
 * the empty one.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAPaymentGstHst34FileAndPayEditInput extends BaseTransactionInput
{
    private String customerid;

    /**
     * A primitive int, so it reads 0 after the no-argument constructor until setTransactionid is
     * called.
     */
    private int transactionid;

    private ItemCRAPaymentGstHst34 item;

    /**
     * The Integer transactionId and the extended properties go to BaseTransactionInput, while the
     * separate int transactionid is stored here. Passing a null Integer as that int argument fails
     * on unboxing before the constructor runs.
     */
    public EBMKCRAPaymentGstHst34FileAndPayEditInput(Integer transactionId, List<ExtendedPropertie> externalProperties,
                                                     String customerid, int transactionid, ItemCRAPaymentGstHst34 item)
    {
        super(transactionId, externalProperties);
        this.customerid = customerid;
        this.transactionid = transactionid;
        this.item = item;
    }

    public EBMKCRAPaymentGstHst34FileAndPayEditInput()
    {
    }

    public String getCustomerid() { return customerid; }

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
