/*
 * Read-only payment record filled by Gson; the date stays as the server's text, and nothing here
 * formats the amount or the currency.
 */
package com.obledor.android.addons.crapayments.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One CRA payment made for a business number, in its history.
 */
public class CRAPaymentItem implements Serializable {

    @SerializedName("PaymentDate")
    private String paymentDate;
    @SerializedName("ConfirmationNumber")
    private String confirmationNumber;
    /**
     * Boxed, so a missing Amount key gives null and unboxing it throws NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
