package com.obledor.android.core.model.network.objects.savingProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingProduct implements Serializable {
    @SerializedName("ProductTitle")
    private String productTitle;

    public String getProductTitle() {
        return productTitle;
    }
}
