/*
 * Wraps one account number written as AccountNumber; with no constructor or getters, only Gson
 * fills or reads it.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One investment account filter item.
 */
public class ItemsFilter implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;
}
