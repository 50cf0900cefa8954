/*
 * Pairs a filter id with its value for a scheduled transfer or stop AFT list request. Both are set
 * once in the constructor and have no getters.
 */
package com.obledor.android.addons.transfers.request;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of a scheduled transfers or stop AFT list request: a filter id (TransactionFiltersEnum) and its value.
 */
public class EBMKFiterRequest implements Serializable {

    /**
     * The JSON key is upper-case "ID".
     */
    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public EBMKFiterRequest(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
