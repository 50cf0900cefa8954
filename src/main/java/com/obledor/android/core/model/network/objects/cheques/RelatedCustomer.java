/*
 * Holds only a related customer's name, which Gson reads from the "Name" key.
 */
package com.obledor.android.core.model.network.objects.cheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RelatedCustomer implements Serializable {
    @SerializedName("Name")
    private String name;

    public String getName() {
        return name;
    }
}
