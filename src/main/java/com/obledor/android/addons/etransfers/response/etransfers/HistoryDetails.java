/*
 * Holds the date and action of one event exactly as they appear in the JSON. The date stays a raw
 * string and is never parsed here.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One event in a pending transfer's history.
 */
public class HistoryDetails implements Serializable {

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
