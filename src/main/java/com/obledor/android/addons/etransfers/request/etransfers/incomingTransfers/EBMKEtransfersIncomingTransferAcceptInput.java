/*
 * Carries the values needed to accept an incoming e-Transfer: every field is set once in the
 * constructor and only read afterwards through getters. The fields and their order match
 * EBMKEtransfersIncomingTransferAcceptRequest's constructor after its extended-properties
 * argument, so the values can be passed across one for one.
 */
package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for accepting an incoming e-Transfer into an account: the security answer, encrypted.
 */
public class EBMKEtransfersIncomingTransferAcceptInput extends BaseTransactionInput {

    private String paymentId;
    private String answer;
    private String message;
    private String accountNumber;
    private int transactionId;
    private String customerId;
    private String entityId;
    private String entityName;
    private String customerMetadata;

    /**
     * Most parameters are Strings in a row, so swapping two, such as answer and message, still
     * compiles; keep the order in step with the request's constructor. Null strings are stored as
     * given.
     */
    public EBMKEtransfersIncomingTransferAcceptInput(String paymentId, String answer, String message, String accountNumber, int transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        this.paymentId = paymentId;
        this.answer = answer;
        this.message = message;
        this.accountNumber = accountNumber;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        this.customerMetadata = customerMetadata;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getAnswer() {
        return answer;
    }

    public String getMessage() {
        return message;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }
}
