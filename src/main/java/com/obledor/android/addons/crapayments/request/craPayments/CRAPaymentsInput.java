/*
 * Holds the customer id, transaction id and RemittanceItem of one new remittance; only the
 * transaction id and the item can be set through this class.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * A new CRA remittance, read by CRAPaymentsPresenter into the request; each subclass maps the
 * remittance type's favourite details onto the item.
 */
public class CRAPaymentsInput extends BaseTransactionInput {

    private String customerId;
    /**
     * Primitive, so it reads 0 until setTransactionId is called.
     */
    private int transactionId;
    /**
     * setItem keeps the given reference, so later edits to that item show through getItem.
     */
    private RemittanceItem item;

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public RemittanceItem getItem() {
        return item;
    }

    public void setItem(RemittanceItem item) {
        this.item = item;
    }
}
