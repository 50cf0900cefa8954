/*
 * Pairs a customer id with a name, filled by Gson from "CustomerId" and "Name"; missing keys leave
 * nulls.
 */
package com.obledor.android.core.model.network.objects.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Entity implements Serializable {
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("Name")
    private String name;

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }
}
