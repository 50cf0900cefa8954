/*
 * Carries the values for declining an incoming e-Transfer into
 * EBMKEtransfersIncomingTransferDeclineRequest; fields are set only in a constructor and read
 * through getters. Unlike the accept input, there is no account number, and the parameter order
 * puts message before answer.
 */
package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for declining an incoming e-Transfer, with a message for the sender.
 */
public class EBMKEtransfersIncomingTransferDeclineInput extends BaseTransactionInput {

    private String paymentId;
    private String message;
    private String answer;
    private int transactionId;
    private String customerId;
    private String entityId;
    private String entityName;
    private String customerMetadata;

    /**
     * Shorter form: entityId, entityName and customerMetadata stay null, so passing this input's
     * getters on gives the request nulls for those three values.
     */
    public EBMKEtransfersIncomingTransferDeclineInput(String paymentId, String message, String answer, int transactionId, String customerId) {
        this.paymentId = paymentId;
        this.message = message;
        this.answer = answer;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    /**
     * Full form, in the same order as the request's constructor after its extended properties;
     * message and answer share a type, so swapping them would still compile.
     */
    public EBMKEtransfersIncomingTransferDeclineInput(String paymentId, String message, String answer, int transactionId, String customerId, String entityId, String entityName, String customerMetadata) {
        this.paymentId = paymentId;
        this.message = message;
        this.answer = answer;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        this.customerMetadata = customerMetadata;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public String getMessage() {
        return message;
    }

    public String getAnswer() {
        return answer;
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
