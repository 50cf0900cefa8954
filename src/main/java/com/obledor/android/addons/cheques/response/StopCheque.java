/*
 * One stop cheque row read by Gson: the account, the range of cheque numbers stopped, the amount
 * with its currency, and a description. Values are set only by deserialization and read through
 * getters.
 */
package com.obledor.android.addons.cheques.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One stop cheque of the stop cheque list.
 */
public class StopCheque implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * The start and end numbers are strings, so comparing them as text orders "9" after "10";
     * numeric checks must parse them first.
     */
    @SerializedName("ChequeStartNumber")
    private String chequeStartNumber;
    @SerializedName("ChequeEndNumber")
    private String chequeEndNumber;
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Description")
    private String description;

    public String getId() {
        return id;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getChequeStartNumber() {
        return chequeStartNumber;
    }

    public String getChequeEndNumber() {
        return chequeEndNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }
}
