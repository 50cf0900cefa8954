/*
 * Holds an id and a description read by Gson from the Id and Description keys; with no setters or
 * constructor, the values come from deserialization.
 */
package com.obledor.android.addons.estatements.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One e-document type of the e-document types list.
 */
public class CollectionItem implements Serializable {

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
