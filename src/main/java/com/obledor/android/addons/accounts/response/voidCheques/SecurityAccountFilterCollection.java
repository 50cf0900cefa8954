/*
 * Wraps the "Items" JSON array of SecurityAccountFilter entries so that the permission list is
 * deserialized and passed around as one Serializable object.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SecurityAccountFilterCollection implements Serializable {


    @SerializedName("Items")
    private List<SecurityAccountFilter> items;

    /**
     * The given list reference is stored as is, and null is accepted.
     */
    public SecurityAccountFilterCollection(List<SecurityAccountFilter> items) {
        this.items = items;
    }

    public List<SecurityAccountFilter> getItems() {
        return items;
    }

    public void setItems(List<SecurityAccountFilter> items) {
        this.items = items;
    }

}
