/*
 * Holds one account's display number, balances, branch, currency, saving detail and default flag
 * as Gson reads them from a reply, with no setters.
 */
package com.obledor.android.core.model.network.objects.accounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.savingProducts.SavingAccountDetail;

import java.io.Serializable;

public class GenericAccount implements Serializable {
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    /**
     * The explicit import of savingProducts.SavingAccountDetail takes precedence over the
     * same-named class in this package, so this field has the savingProducts type.
     */
    @SerializedName("SavingAccountDetail")
    private SavingAccountDetail savingAccountDetail;
    /**
     * It is a Boolean rather than a boolean, so a reply without "Default" makes getDefault return
     * null, and unboxing that in a condition throws NullPointerException.
     */
    @SerializedName("Default")
    private Boolean isDefault;
    @SerializedName("AvailableBalance")
    private String availableBalance;
    @SerializedName("Balance")
    private String balance;
    @SerializedName("BranchName")
    private String branchName;
    @SerializedName("Currency")
    private String currency;

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public SavingAccountDetail getSavingAccountDetail() {
        return savingAccountDetail;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCurrency() {
        return currency;
    }
}
