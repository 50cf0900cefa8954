/*
 * Wraps the JSON Items array as a list of ItemsSecurityFilters, which is null when the key is
 * absent; because the class is package-private, it can be named only inside this package.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

class SecurityFilters implements Serializable {

    @SerializedName("Items")
    private List<ItemsSecurityFilters> itemsSecurityFilters;

    public List<ItemsSecurityFilters> getItemsSecurityFilters() {
        return itemsSecurityFilters;
    }

    public void setItemsSecurityFilters(List<ItemsSecurityFilters> itemsSecurityFilters) {
        this.itemsSecurityFilters = itemsSecurityFilters;
    }
}
