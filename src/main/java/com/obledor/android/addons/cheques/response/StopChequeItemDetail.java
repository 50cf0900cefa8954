/*
 * Only the Description and Amount keys are read. Amount is a boxed Double and stays null when the
 * response omits it.
 */
package com.obledor.android.addons.cheques.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The stop cheque read by the detail request.
 */
public class StopChequeItemDetail implements Serializable {

    @SerializedName("Description")
    private String description;
    @SerializedName("Amount")
    private Double amount;

    public String getDescription() {
        return description;
    }

    public Double getAmount() {
        return amount;
    }
}
