/*
 * Holds the transaction and customer ids for the investment products query; the constructor
 * forwards the status type and extended properties to BaseInput.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

/**
 * Input for the investment products, read by EBMKInvestmentProductsPresenter.
 */
public class EBMKInvestmentProductsInput extends BaseInput {

    private Integer transactionId;
    private String customerId;

    /**
     * Takes transaction id before customer id, the same order as the EBMKInvestmentProductsRequest
     * constructor.
     */
    public EBMKInvestmentProductsInput(Integer statusType, List<ExtendedPropertie> extendedProperties, Integer transactionId, String customerId) {
        super(statusType, extendedProperties);
        this.transactionId = transactionId;
        this.customerId = customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getCustomerId() {
        return customerId;
    }
}
