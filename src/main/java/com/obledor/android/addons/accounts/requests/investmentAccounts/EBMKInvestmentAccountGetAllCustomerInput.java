/*
 * Holds the six values that EBMKInvestmentAccountGetAllCustomerRequest sends, one getter per
 * request field, in the same order as that request's constructor arguments.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for all the investment accounts of a client, read by
 * EBMKInvestmentAccountGetAllCustomerPresenter.
 */
public class EBMKInvestmentAccountGetAllCustomerInput extends BaseInput {

    private String clientNumber;
    /**
     * Integer rather than int, unlike the transaction inputs, so an absent transaction id stays
     * null instead of 0.
     */
    private Integer transactionId;
    private String customerId;
    private String entityId;
    private String entityName;
    private String customerMetadata;

    public String getClientNumber() {
        return clientNumber;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public String getCustomerMetadata() {
        return customerMetadata;
    }
}
