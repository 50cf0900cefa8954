/*
 * Carries the AccountSweepItem being edited and its transaction id on top of BaseTransactionInput;
 * both are set through setters after the object is built.
 */
package com.obledor.android.addons.accounts.requests.accountSweeps;

import com.obledor.android.addons.accounts.requests.AccountSweepItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for editing an account sweep, read by EBMKManageAccountSweepsPresenter.
 */
public class EBMKEditAccountSweepsInput extends BaseTransactionInput {

    private AccountSweepItem item;
    /**
     * A primitive int, so reading it before setTransactionId gives 0 rather than null.
     */
    private int transactionId;
    private String customerId;

    public AccountSweepItem getItem() {
        return item;
    }

    public void setItem(AccountSweepItem item) {
        this.item = item;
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
