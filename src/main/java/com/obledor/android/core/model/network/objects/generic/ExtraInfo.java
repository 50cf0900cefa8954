/*
 * Stores one key and value pair, set by Gson or the constructor. There are no getters, so toString
 * is the only member that shows them.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One key and value of the "ExtraInfo" list in a reply's MetaInfoObj.
 */
public class ExtraInfo implements Serializable {

    /**
     * Fixed so that serialized copies stay readable when the class changes compatibly.
     */
    private static final long serialVersionUID = 2245213089564231157L;

    @SerializedName("Key")
    private String key;
    @SerializedName("Value")
    private String value;

    public ExtraInfo(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String toString() {
        return "ExtraInfo{key='" + key + "', value='" + value + "'}";
    }
}
