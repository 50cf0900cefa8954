/*
 * Carries the Item to link and its transaction id on top of BaseTransactionInput, set through
 * setters; item and ids match the arguments of EBMKInvestmentAccountsTransactionRequest.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for linking an investment account, read by EBMKInvestmentAccountsTransactionPresenter.
 */
public class EBMKInvestmentAccountsTransactionInput extends BaseTransactionInput {

    private Item item;
    /**
     * A primitive int, reading 0 until setTransactionId is called.
     */
    private int transactionId;
    private String customerId;

    public Item getItem() {
        return item;
    }

    public void setItem(Item item) {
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
