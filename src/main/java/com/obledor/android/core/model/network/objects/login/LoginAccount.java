/*
 * Describes one account as Gson reads it: its number, an included flag, its filters, and a
 * Percentage flag with a Double value.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginAccount implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("Included")
    private Boolean included;
    @SerializedName("AccountFilters")
    private LoginAccountFilters accountFilters;
    /**
     * Percentage and ValueForPercentage are both boxed, so either may be null when the reply omits
     * it; check for null before unboxing.
     */
    @SerializedName("Percentage")
    private Boolean percentage;
    @SerializedName("ValueForPercentage")
    private Double valueForPercentage;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Boolean getIncluded() {
        return included;
    }

    public LoginAccountFilters getAccountFilters() {
        return accountFilters;
    }

    public Boolean getPercentage() {
        return percentage;
    }

    public Double getValueForPercentage() {
        return valueForPercentage;
    }
}
