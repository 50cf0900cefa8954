/*
 * One scheduled operation as read from JSON: an operation type code, the amount and currency as
 * text, and a date as text. Nothing is parsed or validated here, and fields stay null when their
 * keys are missing.
 */
package com.obledor.android.core.model.network.objects.scheduled;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ScheduledItem implements Serializable {
    @SerializedName("OperationType")
    private Integer operationType;
    @SerializedName("Amount")
    private String amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Date")
    private String date;

    public Integer getOperationType() {
        return operationType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDate() {
        return date;
    }
}
