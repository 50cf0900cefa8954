/*
 * Holds the id of the issued cheque to read, with the transaction id and customer id, all set by
 * the constructor. Unlike the add, edit and delete inputs, it extends BaseInput rather than
 * BaseTransactionInput.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for one issued cheque's detail, read by IssuedChequesListPresenter.
 */
public class EBMKGetIssuedChequesDetailInput extends BaseInput {

    private String issuedChequeId;
    private Integer transactionId;
    private String customerId;

    public EBMKGetIssuedChequesDetailInput(String issuedChequeId, Integer transactionId, String customerId) {
        this.issuedChequeId = issuedChequeId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public String getIssuedChequeId() {
        return issuedChequeId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
