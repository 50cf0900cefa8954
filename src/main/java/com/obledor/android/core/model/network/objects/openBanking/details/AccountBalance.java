/*
 * Wraps one BalanceAmount object. getBalanceAmount() returns null when the JSON has no
 * BalanceAmount key.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.openBanking.AccountBalanceAmount;

import java.io.Serializable;

public class AccountBalance implements Serializable {
    @SerializedName("BalanceAmount")
    private AccountBalanceAmount balanceAmount;

    public AccountBalanceAmount getBalanceAmount() {
        return balanceAmount;
    }
}
