/*
 * Holds the customer id, transaction id and Item for one direct deposit enrolment, with setters
 * only for the transaction id and the item.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for the CRA direct deposit enrolment, read by EBMKCRADirectDepositPresenter.
 */
public class EBMKCRADirectDepositInput extends BaseTransactionInput {

    private String customerId;
    /**
     * Primitive, so it reads 0 until set.
     */
    private int transactionId;
    /**
     * The Item is kept by reference, not copied.
     */
    private Item item;

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
        this.item = item;
    }
}
