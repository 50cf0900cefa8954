/*
 * Pairs a filter id with its value, which Gson writes as ID and Value and the getters read back;
 * both are fixed at construction.
 */
package com.obledor.android.addons.etransfers.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of an e-Transfer list request: a filter id (TransactionFiltersEnum) and its value.
 */
public class EBMKFiterRequest implements Serializable {

    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public EBMKFiterRequest(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public String getID() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
