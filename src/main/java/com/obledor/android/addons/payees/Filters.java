/*
 * Built by the caller rather than parsed. The constructor sets both fields and there are no
 * getters, so the values are only read when Gson writes them out.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of the own payees list request: a filter id (TransactionFiltersEnum) and its value.
 */
public class Filters implements Serializable {

    /**
     * The key is ID in capitals, unlike the Id key of the other payee types.
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public Filters(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
