/*
 * Holds a periodicity option as a description and an id. Both are strings, set once in the
 * constructor or by Gson.
 */
package com.obledor.android.core.model.network.objects.periodicity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Periodicity implements Serializable {
    @SerializedName("Description")
    private String description;
    @SerializedName("Id")
    private String id;

    public Periodicity(String description, String id) {
        this.description = description;
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public String getId() {
        return id;
    }
}
