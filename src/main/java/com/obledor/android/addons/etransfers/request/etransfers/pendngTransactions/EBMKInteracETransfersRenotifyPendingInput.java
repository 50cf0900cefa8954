/*
 * In-app input holding the customer id, transaction id and item id for renotifying a pending
 * transfer, with a setter for each.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.input.BaseInput;

public class EBMKInteracETransfersRenotifyPendingInput extends BaseInput {

    private String CustomerId;
    private int TransactionId;
    private String Id;

    /**
     * Passes inputId and a null extended-properties list to BaseInput; the int transactionId
     * cannot be null, unlike the Integer inputId.
     */
    public EBMKInteracETransfersRenotifyPendingInput(Integer inputId, String customerId, int transactionId, String id) {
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
