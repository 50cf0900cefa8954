/*
 * Holds one card transaction's date, description, amount and currency as strings, exactly as the
 * JSON gave them. Nothing here parses the date or the amount, and absent keys stay null.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardTransaction implements Serializable {
    @SerializedName("Date")
    private String date;
    @SerializedName("Description")
    private String description;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
