/*
 * Pairs a category Id with its Description, both parsed by Gson. Each is null when its key is
 * absent, and the pair is read-only.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One payee category of the search.
 */
public class Category implements Serializable {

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
