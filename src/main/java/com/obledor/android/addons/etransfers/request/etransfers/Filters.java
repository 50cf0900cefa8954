/*
 * Pairs a filter id with its value, which Gson writes as ID and Value; it has the same shape as
 * EBMKFiterRequest but no getters.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of the contacts list or the send money lookups: a filter id and its value.
 */
public class Filters implements Serializable {

    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public Filters(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
