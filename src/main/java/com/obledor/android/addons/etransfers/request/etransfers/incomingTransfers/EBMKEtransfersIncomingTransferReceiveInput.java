/*
 * Holds the lookup values for reading one incoming e-Transfer; they are set only through a
 * constructor and read through getters. Unlike the accept and decline inputs, it extends BaseInput
 * rather than BaseTransactionInput.
 */
package com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for reading an incoming e-Transfer by its payment id.
 */
public class EBMKEtransfersIncomingTransferReceiveInput extends BaseInput {

    private String paymentId;
    /**
     * A primitive int cannot express a missing transaction id; it holds whatever the caller
     * passed.
     */
    private int transactionId;
    private String customerId;
    private String entityId;

    /**
     * Without an entity id, entityId stays null and getEntityId returns null.
     */
    public EBMKEtransfersIncomingTransferReceiveInput(String paymentId, int transactionId, String customerId) {
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public EBMKEtransfersIncomingTransferReceiveInput(String paymentId, int transactionId, String customerId, String entityId) {
        this.paymentId = paymentId;
        this.transactionId = transactionId;
        this.customerId = customerId;
        this.entityId = entityId;
    }

    public String getPaymentId() {
        return paymentId;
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
}
