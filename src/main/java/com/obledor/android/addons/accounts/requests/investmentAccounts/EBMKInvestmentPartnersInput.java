/*
 * Holds the transaction id and customer id matching the fields of EBMKInvestmentPartnersRequest;
 * both are reference types that can be null.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for the investment partners, read by EBMKInvestmentPartnersPresenter.
 */
public class EBMKInvestmentPartnersInput extends BaseInput {

    private Integer transactionId;
    private String customerId;

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
