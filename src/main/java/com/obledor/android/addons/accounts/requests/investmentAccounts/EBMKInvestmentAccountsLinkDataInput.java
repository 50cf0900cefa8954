/*
 * Holds the customer id and transaction id for loading investment link data; the constructor
 * passes the status type and extended properties to BaseInput, and the two fields match those of
 * EBMKInvestmentAccountsLinkDataRequest.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the data needed to link an investment account, read by
 * EBMKInvestmentAccountsLinkDataPresenter.
 */
public class EBMKInvestmentAccountsLinkDataInput extends BaseInput {

    private String customerId;
    private Integer transactionId;

    /**
     * The first argument goes to BaseInput as is; both ids may be null.
     */
    public EBMKInvestmentAccountsLinkDataInput(Integer statusType, List<ExtendedPropertie> extendedProperties, String customerId, Integer transactionId) {
        super(statusType, extendedProperties);
        this.customerId = customerId;
        this.transactionId = transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }
}
