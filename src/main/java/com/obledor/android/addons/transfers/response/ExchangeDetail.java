/*
 * Read-only JSON holder with getters only. Both values arrive as text, so any arithmetic needs
 * them parsed first.
 */
package com.obledor.android.addons.transfers.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Exchange applied to a cross-currency transfer.
 */
public class ExchangeDetail implements Serializable {

    /**
     * Kept as a String exactly as sent, so its formatting and decimal places are the server's.
     */
    @SerializedName("ConvertedAmount")
    private String convertedAmount;
    @SerializedName("ExchangeRate")
    private String exchangeRate;

    public String getConvertedAmount() {
        return convertedAmount;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }
}
