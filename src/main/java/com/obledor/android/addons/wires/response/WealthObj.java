/*
 * Holds one wealth option's id and description as Gson reads them from the Id and Description
 * keys; both are read-only once filled.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One source of wealth for the AML questions.
 */
public class WealthObj implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Description")
    private String description;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
