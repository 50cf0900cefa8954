/*
 * Holds a transaction's amount as a Double and its currency code as a string; both are null when
 * their key is missing.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionAmount implements Serializable {
    @SerializedName("amount")
    private Double amount;
    @SerializedName("currency")
    private String currency;

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
