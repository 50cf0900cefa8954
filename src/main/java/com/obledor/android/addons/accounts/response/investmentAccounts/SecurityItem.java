/*
 * Holds one security position as Gson reads it: symbol, name and currency as text and four boxed
 * Double amounts. Market value and holding are stored as received, not derived from quantity and
 * price, so quantity 10 at price 5.0 need not show 50.0.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One security held in an investment account.
 */
public class SecurityItem implements Serializable {

    @SerializedName("Symbol")
    private String symbol;
    @SerializedName("SecurityName")
    private String securityName;
    /**
     * Null when the key is missing, so unboxing it throws NullPointerException.
     */
    @SerializedName("Quantity")
    private Double quantity;
    @SerializedName("Price")
    private Double price;
    @SerializedName("MarketValue")
    private Double marketValue;
    @SerializedName("Holding")
    private Double holding;
    @SerializedName("Currency")
    private String currency;

    public String getSymbol() {
        return symbol;
    }

    public String getSecurityName() {
        return securityName;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Double getPrice() {
        return price;
    }

    public Double getMarketValue() {
        return marketValue;
    }

    public Double getHolding() {
        return holding;
    }

    public String getCurrency() {
        return currency;
    }
}
