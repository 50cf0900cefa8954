/*
 * Amount is a boxed Double, so it stays null rather than zero when the response omits it.
 */
package com.obledor.android.addons.crapayments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One fee charged for a CRA payment operation.
 */
public class FeeItem implements Serializable {

    @SerializedName("Amount")
    private Double amount;
    @SerializedName("Currency")
    private String currency;
}
