/*
 * Both values are fixed by the constructor and read back through getID and getValue, unlike
 * EBMKFiterRequest in the cheques package, which has no getters.
 */
package com.obledor.android.addons.crapayments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One filter of a CRA list request: a filter id (TransactionFiltersEnum) and its value.
 */
public class EBMKFilterRequest implements Serializable {

    @SerializedName("ID")
    private String id;
    @SerializedName("Value")
    private String value;

    public EBMKFilterRequest(String id, String value) {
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
