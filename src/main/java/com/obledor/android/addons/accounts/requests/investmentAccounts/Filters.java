/*
 * Gson target for a filter result object, reading the JSON key "Items" into a list of ItemsFilter
 * and "Result" into a Result. It implements Serializable, so it can be passed through Java
 * serialization as long as its field types are serializable too.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Filters implements Serializable {
    @SerializedName("Items")
    private List<ItemsFilter> itemsFilter;
    @SerializedName("Result")
    private Result result;

    /**
     * Returns null when the JSON had no "Items" key, because there is no constructor or default
     * value to set it.
     */
    public List<ItemsFilter> getItemsFilter() {
        return itemsFilter;
    }

    public void setItemsFilter(List<ItemsFilter> itemsFilter) {
        this.itemsFilter = itemsFilter;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
