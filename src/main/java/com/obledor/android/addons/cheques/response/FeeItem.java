/*
 * Wraps a single fee amount read from the "Amount" key. The amount is a boxed Double, so it is
 * null when the key is missing.
 */
package com.obledor.android.addons.cheques.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FeeItem implements Serializable {

    @SerializedName("Amount")
    private Double Amount;

    public FeeItem(Double amount) {
        Amount = amount;
    }

    public Double getAmount() {
        return Amount;
    }

    public void setAmount(Double amount) {
        Amount = amount;
    }

}
