/*
 * Carries one business number to add, together with the customer id and transaction id; the same
 * three values appear as fields of EBMKCRABusinessNumberAddRequest.
 */
package com.obledor.android.addons.crapayments.request.businessNumber;

import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for adding a business number, read by CRAAddBusinessNumberPresenter.
 */
public class EBMKCRABusinessNumberAddInput extends BaseTransactionInput {

    private String customerId;
    /**
     * A primitive, so it reads 0 until setTransactionId is called.
     */
    private int transactionId;
    /**
     * Stored by reference; setItem does not copy the item.
     */
    private CRABusinessNumberItem item;

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public CRABusinessNumberItem getItem() {
        return item;
    }

    public void setItem(CRABusinessNumberItem item) {
        this.item = item;
    }
}
