/*
 * Keeps in one in-app object the values for cancelling a pending transfer: customer, transaction,
 * message, item id, a send flag, entity id and customer metadata. It carries no Gson key
 * annotations. Its constructor takes the same values in the same order as the cancel request's
 * constructor, minus that constructor's leading extended-properties list.
 */
package com.obledor.android.addons.etransfers.request.etransfers.pendngTransactions;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

public class EBMKInteracETransfersCancelPendingInput extends BaseTransactionInput {

    private String CustomerId;
    private int TransactionId;
    private String message;
    private String Id;
    /**
     * Boxed Boolean, so the flag can be null as well as true or false.
     */
    private Boolean send;
    private String entityId;
    private String customerMetaData;

    /**
     * Stores each argument as given, without checks; BaseTransactionInput's no-argument
     * constructor runs implicitly before these assignments.
     */
    public EBMKInteracETransfersCancelPendingInput(String customerId, int transactionId, String message, String id, Boolean send, String entityId, String customerMetaData) {
        CustomerId = customerId;
        TransactionId = transactionId;
        this.message = message;
        Id = id;
        this.send = send;
        this.entityId = entityId;
        this.customerMetaData = customerMetaData;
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

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public Boolean getSend() {
        return send;
    }

    public void setSend(Boolean send) {
        this.send = send;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getCustomerMetaData() {
        return customerMetaData;
    }

    public void setCustomerMetaData(String customerMetaData) {
        this.customerMetaData = customerMetaData;
    }

}
