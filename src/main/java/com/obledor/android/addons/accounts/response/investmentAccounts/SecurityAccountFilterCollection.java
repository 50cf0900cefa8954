/*
 * Wraps a list of security account filters under the JSON key Items, so the payload takes the form
 * {"Items": [...]} rather than a bare array. The accessors pass the list reference through
 * unchanged.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.voidCheques.SecurityAccountFilter;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SecurityAccountFilterCollection implements Serializable {

    @SerializedName("Items")
    private List<SecurityAccountFilter> items;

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
