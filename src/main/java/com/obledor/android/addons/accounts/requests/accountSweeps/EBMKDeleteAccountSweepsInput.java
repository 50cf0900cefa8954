/*
 * Carries the sweep id and transaction id for a sweep deletion on top of BaseTransactionInput;
 * callers set both through setters after construction.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for deleting an account sweep, read by EBMKListAccountSweepsPresenter.
 */
public class EBMKDeleteAccountSweepsInput extends BaseTransactionInput {

    private String id;
    /**
     * A primitive int, so a transaction id that was never set reads as 0, not null.
     */
    private int transactionId;
    private String customerId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
