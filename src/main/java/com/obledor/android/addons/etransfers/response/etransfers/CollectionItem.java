/*
 * Wraps a single account number that Gson reads from the AccountNumber key. It is null when that
 * key is missing.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One account of the history filter.
 */
public class CollectionItem implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;

    public String getAccountNumber() {
        return accountNumber;
    }
}
