/*
 * Holds an account reference by its IBAN only; the IBAN is null when the key is missing.
 */
package com.obledor.android.core.model.network.objects.openBanking.details;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionAccount implements Serializable {
    @SerializedName("Iban")
    private String iban;

    public String getIban() {
        return iban;
    }
}
