/*
 * Adds a customer id and a transaction id to the fields inherited from BaseInput for the phone
 * prefix list request.
 */
package com.obledor.android.addons.defaults.request;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for the Canadian phone prefix list, read by EBMKCanadianPrefixPhoneNumberListPresenter.
 */
public class EBMKCanadianPrefixPhoneNumberListInput extends BaseInput {

    /**
     * This class has no setter for customerId, so it stays null unless BaseInput code assigns it.
     */
    private String customerId;
    /**
     * An int, so it reads 0 until setTransactionId is called.
     */
    private int transactionId;

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(int transactionId) {
        this.transactionId = transactionId;
    }
}
