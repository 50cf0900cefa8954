/*
 * Holds one fee entry read from JSON: roles, extended properties, a currency string and a
 * whole-number amount.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeCollection implements Serializable {

    /**
     * Field names start with capitals, but only the annotations fix the keys, so the fields can be
     * renamed without changing the JSON.
     */
    @SerializedName("Roles")
    private List<Role> Roles;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    @SerializedName("Currency")
    private String Currency;

    /**
     * Primitive int: a missing "Amount" key leaves 0, so an absent amount cannot be told from a
     * zero one.
     */
    @SerializedName("Amount")
    private int Amount;

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public int getAmount() {
        return Amount;
    }

    public void setAmount(int amount) {
        Amount = amount;
    }
}
