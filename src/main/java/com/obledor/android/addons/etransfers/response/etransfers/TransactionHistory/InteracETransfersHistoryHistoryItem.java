/*
 * Holds the date and action of one event exactly as the JSON gives them. The date stays an
 * unparsed string, and both fields are null when absent.
 */
package com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One event in a transfer's history.
 */
public class InteracETransfersHistoryHistoryItem implements Serializable {

    @SerializedName("HistoryDate")
    private String historyDate;
    @SerializedName("HistoryAction")
    private String historyAction;

    public String getHistoryDate() {
        return historyDate;
    }

    public String getHistoryAction() {
        return historyAction;
    }
}
