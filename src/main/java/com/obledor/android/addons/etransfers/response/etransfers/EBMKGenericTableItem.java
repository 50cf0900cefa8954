/*
 * Carries an Id and Description pair parsed by Gson from the matching JSON keys. Both are
 * read-only after parsing and null when their key is absent.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a generic table (address types and the like).
 */
public class EBMKGenericTableItem implements Serializable {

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
