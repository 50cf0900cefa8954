/*
 * Carries the transaction id and customer id for the phone country codes list. It has getters
 * only, and the transaction id is a boxed Integer that may be null.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for the phone country codes list, read by WiresCountryCodeListPresenter.
 */
public class EBMKWiresGetCountryCodeListInput extends BaseInput {

    private Integer transactionId;
    private String customerId;

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
