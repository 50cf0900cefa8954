/*
 * Read-only JSON pair of an id and description for one sender relationship choice; both are
 * strings with getters only and are null when absent.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One relationship of the sender to the beneficiary.
 */
public class RelationshipSender implements Serializable {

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
