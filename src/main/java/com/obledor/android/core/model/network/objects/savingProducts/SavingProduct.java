/*
 * A saving product as shown to the customer: a title, a description and an image string. All three
 * are filled only by JSON deserialization, are exposed through getters and stay null when their
 * keys are missing.
 */
package com.obledor.android.core.model.network.objects.savingProducts;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SavingProduct implements Serializable {
    @SerializedName("ProductTitle")
    private String productTitle;
    @SerializedName("ProductDescription")
    private String productDescription;
    @SerializedName("Image")
    private String image;

    public String getProductTitle() {
        return productTitle;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getImage() {
        return image;
    }
}
