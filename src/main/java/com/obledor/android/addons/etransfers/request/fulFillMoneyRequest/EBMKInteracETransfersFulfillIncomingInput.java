/*
 * Holds the money request item, transaction id and customer id for fulfilling an incoming money
 * request; each is set once in the constructor and read through getters.
 */
package com.obledor.android.addons.etransfers.request.fulFillMoneyRequest;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for fulfilling an incoming money request, read by EtransfersFulFillMoneyRequestPresenter.
 */
public class EBMKInteracETransfersFulfillIncomingInput extends BaseTransactionInput {

    private MoneyRequestItem moneyRequestItem;
    /**
     * int here, while EBMKInteracETransfersFulfillIncomingRequest takes Integer, so copying the
     * value across autoboxes it and can never produce null.
     */
    private int transactionId;
    private String customerId;

    public EBMKInteracETransfersFulfillIncomingInput(MoneyRequestItem moneyRequestItem, int transactionId, String customerId) {
        this.moneyRequestItem = moneyRequestItem;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public MoneyRequestItem getMoneyRequestItem() {
        return moneyRequestItem;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
