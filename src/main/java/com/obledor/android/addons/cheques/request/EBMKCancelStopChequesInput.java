/*
 * Keeps the stop cheque id, transaction id and customer id for a cancel, set only by the
 * constructor and read through getters. They match the three fields of
 * EBMKCancelStopChequeRequest, which is filled through setters instead.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for cancelling a stop cheque: the stop cheque id, read by StopChequesListPresenter.
 */
public class EBMKCancelStopChequesInput extends BaseTransactionInput {

    private String id;
    private Integer transactionId;
    private String customerId;

    public EBMKCancelStopChequesInput(String id, Integer transactionId, String customerId) {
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
