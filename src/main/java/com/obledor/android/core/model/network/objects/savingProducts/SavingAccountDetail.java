/*
 * Describes one saving account as read from JSON: its number, its begin and next maturity dates,
 * its settlement days, its interest rate and whether interest is capitalized. There is no
 * constructor or setter, so values arrive only through deserialization, and any missing key leaves
 * its field null.
 */
package com.obledor.android.core.model.network.objects.savingProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingAccountDetail implements Serializable {
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("BeginDate")
    private String beginDate;
    @SerializedName("NextMaturityDate")
    private String nextMaturityDate;
    /**
     * Boxed Integer, so an absent value reads as null rather than 0.
     */
    @SerializedName("SettlementDays")
    private Integer settlementDays;
    /**
     * The rate stays text, left for the caller to format or parse.
     */
    @SerializedName("InterestRate")
    private String interestRate;
    @SerializedName("CapitalizeInterest")
    private Boolean capitalizeInterest;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getNextMaturityDate() {
        return nextMaturityDate;
    }

    public Integer getSettlementDays() {
        return settlementDays;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public Boolean getCapitalizeInterest() {
        return capitalizeInterest;
    }
}
