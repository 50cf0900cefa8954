/*
 * Holds a success flag and message filled by Gson; a missing Success key leaves the primitive flag
 * false.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outcome of an investment filter lookup.
 */
public class Result implements Serializable {

    @SerializedName("Success")
    private boolean success;
    @SerializedName("Message")
    private String message;
}
