/*
 * Pairs a filter id with its value; with no getters, both fields are fixed by the constructor and
 * read only when Gson writes them as ID and Value.
 */
package com.obledor.android.addons.accounts.requests;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of an account transactions, export or sweeps request: a filter id
 * (TransactionFiltersEnum) and its value.
 */
public class FilterInputsList implements Serializable {

    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public FilterInputsList(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
