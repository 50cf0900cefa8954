/*
 * Holds one option as an id and description, both strings filled by Gson and read through getters
 * with no conversion.
 */
package com.obledor.android.addons.accounts.response.accountEnrollments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of an account enrollment picker (matching type, default decision).
 */
public class PickerItem implements Serializable {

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
