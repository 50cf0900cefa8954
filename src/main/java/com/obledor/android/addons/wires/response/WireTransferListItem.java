/*
 * Holds one wire of the list as Gson fills it from the reply's keys, with a getter for each field.
 * The amount and roles are objects, so a key missing from the reply leaves its field null rather
 * than zero or empty. Each role in the list is a Role read the same way.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One scheduled wire of the wires list.
 */
public class WireTransferListItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("RecipientName")
    private String recipientName;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("NextOccurrence")
    private String nextOccurrence;
    @SerializedName("Roles")
    private List<Role> roles;

    public String getId() {
        return id;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getReason() {
        return reason;
    }

    public Double getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getNextOccurrence() {
        return nextOccurrence;
    }

    public List<Role> getRoles() {
        return roles;
    }
}
