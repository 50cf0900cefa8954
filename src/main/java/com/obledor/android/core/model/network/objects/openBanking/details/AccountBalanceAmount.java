/*
 * Keeps the amount as a String, so Gson does no number parsing or rounding. Callers must parse it
 * before doing arithmetic.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccountBalanceAmount implements Serializable {
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
