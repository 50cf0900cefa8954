/*
 * Pairs a status id with its description, both parsed by Gson from the StatusId and
 * StatusDescription keys. The object is read-only after parsing.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One status a pending or scheduled transfer can be filtered by.
 */
public class StatusTypePendingTransactions implements Serializable {

    @SerializedName("StatusId")
    private String statusId;
    @SerializedName("StatusDescription")
    private String statusDescription;

    public String getStatusId() {
        return statusId;
    }

    public String getStatusDescription() {
        return statusDescription;
    }
}
