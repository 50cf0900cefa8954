/*
 * Read-only fee record that Gson fills from Amount, Currency and a Roles list of Role entries.
 * Amount is a boxed Double and Roles a list reference, so either one is null when its key is
 * missing.
 */
package com.obledor.android.addons.cheques.request;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.cheques.response.Role;

import java.io.Serializable;
import java.util.List;

/**
 * One fee charged for an issued cheque operation.
 */
public class FeeCollection implements Serializable {

    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("Roles")
    private List<Role> roles;

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Role> getRoles() {
        return roles;
    }
}
