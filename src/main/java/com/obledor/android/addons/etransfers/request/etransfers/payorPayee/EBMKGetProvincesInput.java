/*
 * Holds the country whose provinces are wanted, along with customer and transaction values; only
 * the country has a setter.
 */
package com.obledor.android.addons.etransfers.request.etransfers.payorPayee;

import com.obledor.android.core.model.input.BaseInput;

/**
 * Input for the provinces of a country, read by EBMKGetProvincesPresenter.
 */
public class EBMKGetProvincesInput extends BaseInput {

    private String countryId;
    private String customerId;
    /**
     * Boxed Integer, so getTransactionId can return null.
     */
    private Integer transactionId;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }
}
