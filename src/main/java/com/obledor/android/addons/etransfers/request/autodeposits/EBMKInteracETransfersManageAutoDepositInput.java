/*
 * Input for creating or changing an auto-deposit: a customer id, a transaction id and an
 * InteracETransfersAutoDepositItem, with component tag and extended properties kept by
 * BaseTransactionInput. EBMKInteracETransfersManageAutoDepositRequest carries the same three
 * values with JSON keys. The field is an Integer, but the getter and setter use int.
 */
package com.obledor.android.addons.etransfers.request.autodeposits;

import com.obledor.android.addons.etransfers.response.autodeposits.InteracETransfersAutoDepositItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Class for representing Manage AutoDeposit input
 */
public class EBMKInteracETransfersManageAutoDepositInput extends BaseTransactionInput {
    private String CustomerId;

    private Integer TransactionId;

    private InteracETransfersAutoDepositItem Item;

    /**
     * Tag and extended properties keep whatever BaseTransactionInput's no-argument constructor
     * gives; only the three own fields are reset.
     */
    public EBMKInteracETransfersManageAutoDepositInput() {
        super();
        this.CustomerId = null;
        this.Item = null;
        this.TransactionId = 0;
    }

    /**
     * Passes null extended properties to the superclass, so this form suits calls that need no
     * extra properties.
     */
    public EBMKInteracETransfersManageAutoDepositInput(Integer componentTag, Integer transactionId, String customerId, InteracETransfersAutoDepositItem item) {
        super(componentTag, null);
        this.TransactionId = transactionId;
        this.CustomerId = customerId;
        this.Item = item;
    }

    /**
     * The int transaction id is boxed into the Integer field, so this form can never store null.
     */
    public EBMKInteracETransfersManageAutoDepositInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String customerId, int transactionId, InteracETransfersAutoDepositItem item) {
        super(componentTag, extendedProperties);
        CustomerId = customerId;
        TransactionId = transactionId;
        Item = item;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    /**
     * Unboxes the Integer field: if the four-argument constructor got a null transaction id, this
     * call throws NullPointerException.
     */
    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    public InteracETransfersAutoDepositItem getItem() {
        return Item;
    }

    public void setItem(InteracETransfersAutoDepositItem item) {
        Item = item;
    }
}
