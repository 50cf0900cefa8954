/*
 * Pairs a filter id with its value, which Gson writes under the keys ID and Value.
 */
package com.obledor.android.addons.estatements.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of an e-statements list request: a filter id (TransactionFiltersEnum) and its value.
 */
public class Filter implements Serializable {

    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    /**
     * Both fields are set only here, as the class has no setters.
     */
    public Filter(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
