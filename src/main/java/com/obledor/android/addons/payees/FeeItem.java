/*
 * Holds one fee amount and its currency as parsed. Amount is a Double wrapper and is null when the
 * key is missing.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One fee charged for a payee operation.
 */
public class FeeItem implements Serializable {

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
