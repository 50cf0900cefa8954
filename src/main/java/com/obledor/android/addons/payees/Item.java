/*
 * Pairs an Id with its Description, both filled by Gson from the matching keys. Each is null when
 * its key is absent, and neither changes after parsing.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One generic item of a payee result.
 */
public class Item implements Serializable {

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
