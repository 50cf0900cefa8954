/*
 * Keeps the issued cheque id, transaction id and customer id for a delete, set only by the
 * constructor and read through getters. The values line up with the Id, TransactionId and
 * CustomerId of EBMKCancelIssuedChequesRequest.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for deleting an issued cheque, read by IssuedChequesListPresenter.
 */
public class EBMKCancelIssuedChequesInput extends BaseTransactionInput {

    private String id;
    private Integer transactionId;
    private String customerId;

    public EBMKCancelIssuedChequesInput(String id, Integer transactionId, String customerId) {
        this.id = id;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getId() {
        return id;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
