/*
 * Immutable row of the exchange rates list, holding a flag drawable, the country and currency
 * names and the two rates exactly as passed to the constructor.
 */
package com.obledor.android.ebankitdemo.Private.exchange;

import android.graphics.drawable.Drawable;

/**
 * One row of the exchange rates list: a currency's flag, country and its buy and sell rates.
 */
public class ForeignExchange {
    /**
     * The Drawable is kept by reference, not copied.
     */
    private final Drawable icon;
    private final String countryName;
    private final String currency;
    private final String currencyDescription;
    /**
     * Purchase and sell are boxed Doubles and may be null, so unboxing one without a check throws
     * NullPointerException.
     */
    private final Double purchase;
    private final Double sell;
    private final String date;

    public ForeignExchange(Drawable icon, String countryName, String currency, String currencyDescription, Double purchase, Double sell, String date) {
        this.icon = icon;
        this.countryName = countryName;
        this.currency = currency;
        this.currencyDescription = currencyDescription;
        this.purchase = purchase;
        this.sell = sell;
        this.date = date;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getCurrency() {
        return currency;
    }

    public Double getPurchase() {
        return purchase;
    }

    public Double getSell() {
        return sell;
    }
}
