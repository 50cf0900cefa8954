/*
 * Holds a contact type id and its value as Gson reads them; with no constructor or setter, the
 * values come from deserialized JSON.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One way of reaching a contact (email or phone) and its value.
 */
public class ContactMethods implements Serializable {

    @SerializedName("ContactTypeId")
    private String contactTypeId;
    @SerializedName("ContactTypeValue")
    private String contactTypeValue;

    public String getContactTypeId() {
        return contactTypeId;
    }

    public String getContactTypeValue() {
        return contactTypeValue;
    }
}
