/*
 * Holds the customer id, transaction id and ItemFileAndPay for a GstHst34 file-and-pay
 * transaction. It is built either all at once or empty and then filled through setters.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.ItemFileAndPay;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKCRAPaymentGstHst34FileAndPayInput extends BaseTransactionInput {
    private String CustomerId;

    /**
     * A primitive int, so it stays 0 after the no-argument constructor until it is set.
     */
    private int TransactionId;

    private ItemFileAndPay Item;

    /**
     * The first transactionId and the extended properties go to BaseTransactionInput. The stored
     * TransactionId comes from transactionId1, and getTransactionId returns that value, not the
     * one given to the superclass.
     */
    public EBMKCRAPaymentGstHst34FileAndPayInput(Integer transactionId, List<ExtendedPropertie> externalProperties, String customerId, int transactionId1, ItemFileAndPay item) {
        super(transactionId, externalProperties);
        CustomerId = customerId;
        TransactionId = transactionId1;
        Item = item;
    }

    public EBMKCRAPaymentGstHst34FileAndPayInput() {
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
