/*
 * Holds only the currency name Gson reads from the Name key.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One currency a wire can be sent in.
 */
public class WiresCurrencyItem implements Serializable {

    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
