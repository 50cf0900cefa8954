/*
 * Describes one fee read from a reply: a boxed amount, a currency, a list of Roles and a list of
 * extended properties, each bound by Gson to its JSON key. No constructor is declared, so only the
 * default one exists, and values arrive through Gson or the setters.
 */
package com.obledor.android.addons.accounts.response;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeCollection implements Serializable {

    /**
     * This is a boxed Double, so a missing "Amount" stays null, and unboxing it to double throws
     * NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    /**
     * Starts as null rather than an empty list, so getRoles() and getExtendedProperties() return
     * null when the reply omits those keys.
     */
    @SerializedName("Roles")
    private List<Roles> roles = null;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;


    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public List<Roles> getRoles() {
        return roles;
    }

    public void setRoles(List<Roles> roles) {
        this.roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

}
