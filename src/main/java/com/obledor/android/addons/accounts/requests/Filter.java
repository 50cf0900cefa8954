/*
 * Pairs a filter id with its value for the investment history and securities inputs; Gson writes
 * them under the keys ID and Value.
 */
package com.obledor.android.addons.accounts.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of an investment request: a filter id and its value.
 */
public class Filter implements Serializable {

    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public Filter(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
