/*
 * Read-only JSON holder for one wire fee, with its amount, currency and the "Roles" list.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One fee charged for a wire transfer.
 */
public class FeeCollection implements Serializable {

    /**
     * Boxed Double, so a fee without an amount is null; check it before unboxing.
     */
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
}
