/*
 * Holds one investment history activity as Gson reads it: text ids, dates and currency, four boxed
 * Double amounts and the role access list. Nothing here computes or checks the amounts against
 * each other, and the dates stay unparsed strings.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.Roles;

import java.io.Serializable;
import java.util.List;

/**
 * One activity of an investment account's history.
 */
public class InvestmentHistoryItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Activity")
    private String activity;
    @SerializedName("Description")
    private String description;
    @SerializedName("TransactionDate")
    private String transactionDate;
    @SerializedName("SettlementDate")
    private String settlementDate;
    /**
     * Boxed Doubles are null when their key is missing, so unboxing any of these four amounts into
     * a double then throws NullPointerException.
     */
    @SerializedName("Quantity")
    private Double quantity;
    @SerializedName("Price")
    private Double price;
    @SerializedName("Commission")
    private Double commission;
    /**
     * Taken as sent; quantity 10, price 5.0 and commission 1.0 do not make this 49.0 or 51.0 here.
     */
    @SerializedName("NetAmount")
    private Double netAmount;
    @SerializedName("Currency")
    private String currency;
    /**
     * Null when the Roles key is absent, not an empty list.
     */
    @SerializedName("Roles")
    private List<Roles> roles;

    public String getId() {
        return id;
    }

    public String getActivity() {
        return activity;
    }

    public String getDescription() {
        return description;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public String getSettlementDate() {
        return settlementDate;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getCommission() {
        return commission;
    }

    public Double getNetAmount() {
        return netAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Roles> getRoles() {
        return roles;
    }
}
