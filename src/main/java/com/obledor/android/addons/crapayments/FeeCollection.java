/*
 * Gson-mapped, Serializable holder for one fee entry: a list of role items, a currency string and
 * a boxed amount, each bound to its capitalized JSON key. Any getter returns null when its key was
 * absent from the JSON.
 */
package com.obledor.android.addons.crapayments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeCollection implements Serializable {

    @SerializedName("Roles")
    private List<RoleItem> Roles;
    @SerializedName("Currency")
    private String Currency;
    @SerializedName("Amount")
    private Double Amount;

    public List<RoleItem> getRoles() {
        return Roles;
    }

    public void setRoles(List<RoleItem> roles) {
        Roles = roles;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }
}
