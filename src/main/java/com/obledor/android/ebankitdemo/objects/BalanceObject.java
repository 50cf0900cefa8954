/*
 * Immutable row value set once in the constructor; the int kind and the three strings are read
 * back unchanged, so any formatting of value and currency is left to the code that draws the row.
 */
package com.obledor.android.ebankitdemo.objects;

/**
 * A balance row of a product's details: its kind (0 to 4, which sets how it shows), its label, its
 * value and currency.
 */
public class BalanceObject {

    private final int balanceObjectType;
    /**
     * Holds the row's label text; the int field carries the kind.
     */
    private final String type;
    private final String value;
    private final String currency;

    public BalanceObject(int balanceObjectType, String type, String value, String currency) {
        this.balanceObjectType = balanceObjectType;
        this.type = type;
        this.value = value;
        this.currency = currency;
    }

    public int getBalanceObjectType() {
        return balanceObjectType;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}
