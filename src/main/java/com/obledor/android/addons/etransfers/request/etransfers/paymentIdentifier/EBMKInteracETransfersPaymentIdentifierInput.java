/*
 * Holds the payment identifier item and transaction id for registering a business payment
 * identifier; the item and transaction id are set through setters after construction.
 */
package com.obledor.android.addons.etransfers.request.etransfers.paymentIdentifier;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for registering a business payment identifier, read by
 * EBMKInteracETransfersPaymentIdentifierPresenter.
 */
public class EBMKInteracETransfersPaymentIdentifierInput extends BaseTransactionInput {

    private String customerId;
    /**
     * Primitive int, so it reads 0 until setTransactionId is called.
     */
    private int transactionId;
    private ItemPaymentIdentifier item;

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public ItemPaymentIdentifier getItem() {
        return item;
    }

    public void setItem(ItemPaymentIdentifier item) {
        this.item = item;
    }
}
