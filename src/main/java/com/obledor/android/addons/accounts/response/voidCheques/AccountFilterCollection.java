/*
 * Holds one Gson-mapped JSON object that pairs an "Items" array of AccountFilter entries with a
 * "Result" object; being Serializable, it can be passed whole between components.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AccountFilterCollection implements Serializable {


    /**
     * JSON keys are matched exactly, so editing these strings stops the fields from being filled.
     */
    @SerializedName("Items")
    private List<AccountFilter> items;
    @SerializedName("Result")
    private GenericResult result;

    public AccountFilterCollection(List<AccountFilter> items, GenericResult result) {
        this.items = items;
        this.result = result;
    }

    public List<AccountFilter> getItems() {
        return items;
    }

    public void setItems(List<AccountFilter> items) {
        this.items = items;
    }

    public GenericResult getResult() {
        return result;
    }

    public void setResult(GenericResult result) {
        this.result = result;
    }

}
