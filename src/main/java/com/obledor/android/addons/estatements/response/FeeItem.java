/*
 * Holds an amount and a currency read by Gson; unlike the fee collection item, it carries no
 * roles.
 */
package com.obledor.android.addons.estatements.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The fee of an e-statement preferences operation.
 */
public class FeeItem implements Serializable {

    /**
     * Null when Amount is missing from the response.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
