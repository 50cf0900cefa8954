/*
 * Issued cheque record that Gson both fills and writes, each field bound to its SerializedName
 * key. Every field except Id has a setter, so code can build or change a cheque for the add and
 * edit requests, while Id is set only by deserialization.
 */
package com.obledor.android.addons.cheques.request.issuedCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One issued cheque: read from the list and detail responses, and sent as the item of the add and edit requests.
 */
public class IssuedCheque implements Serializable {

    /**
     * No setter, so a cheque created in code keeps a null Id.
     */
    @SerializedName("Id")
    private String id;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ChequeNumber")
    private String chequeNumber;
    /**
     * Kept as the raw string from the JSON; nothing here parses the date or checks its format.
     */
    @SerializedName("IssuedDate")
    private String issuedDate;
    /**
     * Boxed Double, so an amount left unset is null rather than zero, and callers that unbox it
     * must check for null first.
     */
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

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
