/*
 * Pairs an id with its display text, both read by Gson from the keys named in the annotations.
 * Either is null when its key is absent, and neither can change after parsing.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One contact notification type (email, SMS).
 */
public class ContactTypeObj implements Serializable {

    @SerializedName("ContactTypeId")
    private String contactTypeId;
    @SerializedName("ContactTypeDescription")
    private String contactTypeDescription;

    public String getContactTypeId() {
        return contactTypeId;
    }

    public String getContactTypeDescription() {
        return contactTypeDescription;
    }
}
