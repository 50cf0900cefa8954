/*
 * Carries the customer id, transaction id and search text for the financial institution search.
 * Only searchInput has a setter here.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for the financial institution search, read by WiresBankSearchPresenter.
 */
public class EBMKWiresBankSearchInput extends BaseInput {

    private String customerId;
    /**
     * Primitive int, so it reads 0 until it is assigned.
     */
    private int transactionId;
    private String searchInput;

    public String getCustomerId() {
        return customerId;
    }

    public int getTransactionId() {
        return transactionId;
    }

    public String getSearchInput() {
        return searchInput;
    }

    public void setSearchInput(String searchInput) {
        this.searchInput = searchInput;
    }
}
