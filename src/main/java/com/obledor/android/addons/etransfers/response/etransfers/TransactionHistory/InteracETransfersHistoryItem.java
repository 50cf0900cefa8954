/*
 * Holds one history entry as Gson parses it, with the date and status as raw strings. All fields
 * are read-only after parsing.
 */
package com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One transfer of the e-Transfer history.
 */
public class InteracETransfersHistoryItem implements Serializable {

    @SerializedName("HistoryId")
    private String historyId;
    @SerializedName("Name")
    private String name;
    @SerializedName("HistoryDate")
    private String historyDate;
    /**
     * Amount is a Double wrapper, so a missing key gives null. A caller must check for null before
     * unboxing it or doing arithmetic on it.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("StatusText")
    private String statusText;

    public String getHistoryId() {
        return historyId;
    }

    public String getName() {
        return name;
    }

    public String getHistoryDate() {
        return historyDate;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatusText() {
        return statusText;
    }
}
