/*
 * Holds one enrollment history entry as four strings filled by Gson; date and time stay separate,
 * unparsed text exactly as sent, so nothing here parses, formats or orders them.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One change in an account enrollment's history.
 */
public class HistoryItem implements Serializable {

    @SerializedName("Date")
    private String date;
    @SerializedName("Time")
    private String time;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Description")
    private String description;

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }
}
