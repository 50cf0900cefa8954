/*
 * Carries the customer and transaction ids for the categories call. No constructor or setter in
 * this class assigns them, so both read null unless filled from outside the class.
 */
package com.obledor.android.addons.payees.request;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for the payee categories list, read by PayeesCategoriesModel.
 */
public class EBMKGetCategoriesInput extends BaseInput {

    private String customerId;
    private Integer transactionId;

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }
}
