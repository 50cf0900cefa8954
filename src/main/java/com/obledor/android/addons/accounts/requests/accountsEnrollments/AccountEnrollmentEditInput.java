/*
 * Carries the ItemEnrollment being edited and its transaction id on top of BaseTransactionInput;
 * it has the same shape as AccountEnrollmentAddInput and is filled the same way, through setters
 * after construction.
 */
package com.obledor.android.addons.accounts.requests.accountsEnrollments;

import com.obledor.android.addons.accounts.response.accountEnrollments.ItemEnrollment;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;

/**
 * Input for editing an account enrollment, read by AccountsEnrollmentManagePresenter.
 */
public class AccountEnrollmentEditInput extends BaseTransactionInput {

    private ItemEnrollment item;
    /**
     * A primitive int, so an unset value reads as 0.
     */
    private int transactionId;
    private String customerId;

    public ItemEnrollment getItem() {
        return item;
    }

    public void setItem(ItemEnrollment item) {
        this.item = item;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
