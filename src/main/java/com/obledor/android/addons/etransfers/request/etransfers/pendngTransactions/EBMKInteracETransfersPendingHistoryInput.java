/*
 * In-app input for reading a pending transfer's history, holding a customer id, transaction id and
 * item id, with a setter to change each afterwards.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.input.BaseInput;

public class EBMKInteracETransfersPendingHistoryInput extends BaseInput {

    private String CustomerId;
    private int TransactionId;
    private String Id;

    /**
     * Passes inputId and a null extended-properties list to BaseInput, then stores the three
     * values unchecked; transactionId is a plain int, so it cannot be null.
     */
    public EBMKInteracETransfersPendingHistoryInput(Integer inputId, String customerId, int transactionId, String id) {
        super(inputId, null);
        CustomerId = customerId;
        TransactionId = transactionId;
        Id = id;
    }


    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }
}
