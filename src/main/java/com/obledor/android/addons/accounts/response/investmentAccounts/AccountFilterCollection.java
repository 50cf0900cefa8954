/*
 * Pairs a list of AccountFilter entries with a GenericResult, which Gson reads from the keys Items
 * and Result; CoreAccount holds one of these under its Filters key.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.voidCheques.AccountFilter;
import com.obledor.android.addons.accounts.response.voidCheques.GenericResult;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes items and result, which succeeds only if
 * AccountFilter, GenericResult and the list's runtime class are Serializable.
 */
public class AccountFilterCollection implements Serializable {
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
