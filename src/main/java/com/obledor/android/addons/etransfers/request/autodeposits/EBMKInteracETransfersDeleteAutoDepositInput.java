/*
 * Input for deleting an auto-deposit: customer, transaction, auto-deposit and entity ids plus
 * customer metadata, with component tag and extended properties handled by BaseTransactionInput.
 * Its fields match those of EBMKInteracETransfersDeleteAutoDepositRequest, which adds the JSON
 * keys. Constructors differ only in what they fill; none sets the metadata.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Class for representing delete AutoDeposit input
 */
public class EBMKInteracETransfersDeleteAutoDepositInput extends BaseTransactionInput {
    private String CustomerId;

    private Integer TransactionId;

    private String AutoDepositId;

    /**
     * No constructor sets customer metadata; it stays null until setCustomerMetadata is called.
     */
    private String customerMetadata;

    /**
     * Filled only by the six-argument constructor or setEntityId; the other two constructors leave
     * it null.
     */
    private String EntityId;

    public EBMKInteracETransfersDeleteAutoDepositInput() {
        super();
        // Tag is cleared to null here, whereas EBMKInteracETransfersAutoDepositListInput uses 0,
        // so readers of the tag must allow null.
        this.setComponentTag(null);
        this.setExtendedProperties(null);
        this.CustomerId = null;
        // Transaction id starts at 0 instead of null, so getTransactionId returns 0 until it is
        // set.
        this.TransactionId = 0;
        this.AutoDepositId = null;
    }

    /**
     * Five-argument form leaves entity id and customer metadata null; the six-argument form below
     * also sets the entity id.
     */
    public EBMKInteracETransfersDeleteAutoDepositInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, String autoDepositId) {
        super(componentTag, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        AutoDepositId = autoDepositId;

    }

    public EBMKInteracETransfersDeleteAutoDepositInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId, String autoDepositId,String entityId) {
        super(componentTag, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        AutoDepositId = autoDepositId;
        EntityId = entityId;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getAutoDepositId() {
        return AutoDepositId;
    }

    public void setAutoDepositId(String autoDepositId) {
        AutoDepositId = autoDepositId;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }

    public void setCustomerMetadata(String customerMetadata) {
        this.customerMetadata = customerMetadata;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }
}
