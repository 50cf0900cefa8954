/*
 * Holds the customer id, transaction id and ItemFileAndPay for a GstHst34 file-only transaction.
 * It has no declared constructor, so instances start with a null customer id and item, a
 * TransactionId of 0, and a plain no-argument call to the BaseTransactionInput constructor; the
 * fields are then filled through the setters.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.ItemFileAndPay;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

public class EBMKCRAPaymentGstHst34FileOnlyInput extends BaseTransactionInput
{
    private String CustomerId;

    private int TransactionId;

    private ItemFileAndPay Item;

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

    public ItemFileAndPay getItem() {
        return Item;
    }

    public void setItem(ItemFileAndPay item) {
        Item = item;
    }

    // A method, not a constructor: the class keeps its implicit public constructor.
    private void EBMKCRAPaymentGstHst34FileOnlyInput() {
    }
}
