/*
 * Serializable holder for one stop of a pre-authorized debit. It is read from JSON in the stop
 * list, and through its setters the app fills it before it is sent as the item of a create
 * request. Id, status id and status have getters only, so only the server supplies them. Payee,
 * account, amount, currency, description, dates and the reason fields can all be set locally.
 */
package com.obledor.android.addons.transfers.response.aft;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One stop of a pre-authorized debit (AFT): listed by the stop AFT list and sent as the item of
 * the create request.
 */
public class StopAFT implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("StatusId")
    private String statusId;
    @SerializedName("Status")
    private String status;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("PayeeName")
    private String payeeName;
    /**
     * Boxed Double, so an amount that is unset or absent stays null rather than 0.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Description")
    private String description;
    /**
     * Start and end dates are plain strings passed through as given; no format is checked here.
     */
    @SerializedName("StartDate")
    private String startDate;
    @SerializedName("EndDate")
    private String endDate;
    /**
     * Reason and ReasonValue are separate keys, and each setter fills only its own field.
     */
    @SerializedName("Reason")
    private String reason;
    @SerializedName("ReasonValue")
    private String reasonValue;

    public String getId() {
        return id;
    }

    public String getStatusId() {
        return statusId;
    }

    public String getStatus() {
        return status;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReasonValue() {
        return reasonValue;
    }

    public void setReasonValue(String reasonValue) {
        this.reasonValue = reasonValue;
    }
}
