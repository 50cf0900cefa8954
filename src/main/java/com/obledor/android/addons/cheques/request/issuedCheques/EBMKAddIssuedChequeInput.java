/*
 * Bundles the IssuedCheque to add with the transaction id and customer id, all fixed by the
 * constructor. They correspond to Item, TransactionId and CustomerId of
 * EBMKAddIssuedChequeRequest. The cheque is kept by reference, so later changes to that object
 * show through getItem.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for adding an issued cheque, read by IssuedChequesPresenter.
 */
public class EBMKAddIssuedChequeInput extends BaseTransactionInput {

    private IssuedCheque item;
    private Integer transactionId;
    private String customerId;

    public EBMKAddIssuedChequeInput(IssuedCheque item, Integer transactionId, String customerId) {
        this.item = item;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public IssuedCheque getItem() {
        return item;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
