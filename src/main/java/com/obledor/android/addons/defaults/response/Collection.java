/*
 * Gson maps the Id and Description keys of a document type into these fields. Nothing in the class
 * changes them after parsing, and a missing key leaves its field null.
 */
package com.obledor.android.addons.defaults.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One remittance document type of the document types list.
 */
public class Collection implements Serializable {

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
