/*
 * Holds the customer id, transaction id and ItemCRAPaymentGstHst34 for confirming a GstHst34
 * simulation. With no declared constructor, fields start as null, null and 0 and are filled
 * through setters.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

public class EBMKCRAPaymentGstHst34SimulationConfirmInput extends BaseTransactionInput
{
    private String CustomerId;

    /**
     * A primitive int, so an instance that was never given a value reads 0, not null.
     */
    private int TransactionId;

    private ItemCRAPaymentGstHst34 Item;

    public String getCustomerId() { return CustomerId; }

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
