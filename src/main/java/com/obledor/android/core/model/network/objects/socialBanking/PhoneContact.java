/*
 * A phone contact with a number, a name and an id, mapped to the JSON keys Number, Name and Id.
 * The constructor leaves id null until setId fills it, and setName can replace the name later.
 */
package com.obledor.android.core.model.network.objects.socialBanking;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PhoneContact implements Serializable {
    @SerializedName("Id")
    private String id;
    @SerializedName("Number")
    private String number;
    @SerializedName("Name")
    private String name;

    public PhoneContact(String number, String name) {
        this.number = number;
        this.name = name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }
}
