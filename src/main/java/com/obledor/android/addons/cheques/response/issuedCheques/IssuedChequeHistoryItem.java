/*
 * Gson fills the date, user id and description of one history entry. The date stays a raw string,
 * so ordering entries by time requires parsing it first.
 */
package com.obledor.android.addons.cheques.response.issuedCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One status change in an issued cheque's history.
 */
public class IssuedChequeHistoryItem implements Serializable {

    @SerializedName("Date")
    private String date;
    @SerializedName("UserId")
    private String userId;
    @SerializedName("Description")
    private String description;

    public String getDate() {
        return date;
    }

    public String getUserId() {
        return userId;
    }

    public String getDescription() {
        return description;
    }
}
