/*
 * Read-only id and value pair that Gson fills from the Id and Value keys; either one is null when
 * its key is missing.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One cheque status used to filter the decisioning list.
 */
public class EBMKDecisionChequesStatusItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Value")
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
