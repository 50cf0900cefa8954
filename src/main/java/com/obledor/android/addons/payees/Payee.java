/*
 * Holds one payee as Gson reads it, each field bound to the JSON key named in its annotation.
 * Every field also has a setter, so screen code can change the name, account or description after
 * the search returns. Being Serializable, the whole object can be passed between components as a
 * single value.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A payee of the bank's payee catalogue: found by the search, then added with the customer's
 * account number at that payee and a description.
 */
public class Payee implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("PayeeName")
    private String payeeName;
    /**
     * Like every field here this is a reference type, so it is null when the JSON leaves the key
     * out.
     */
    @SerializedName("DefaultAccount")
    private String defaultAccount;
    @SerializedName("Description")
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(String defaultAccount) {
        this.defaultAccount = defaultAccount;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
