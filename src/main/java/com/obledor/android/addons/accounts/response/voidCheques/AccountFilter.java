/*
 * Wraps one account number written as AccountNumber; without a constructor or getters, only Gson
 * fills or reads it.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One account a void cheque can be requested for.
 */
public class AccountFilter implements Serializable {

    @SerializedName("AccountNumber")
    private String accountNumber;
}
