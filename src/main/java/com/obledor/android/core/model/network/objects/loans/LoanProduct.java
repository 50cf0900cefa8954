/*
 * Describes a loan product as Gson reads it: id, title, description, an image in ResponseContent's
 * ContentImage form, and currency.
 */
package com.obledor.android.core.model.network.objects.loans;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.response.contents.ResponseContent;

import java.io.Serializable;

public class LoanProduct implements Serializable {
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("Title")
    private String title;
    @SerializedName("ProductDescription")
    private String productDescription;
    /**
     * ContentImage is a nested type of ResponseContent, so this field is parsed with that nested
     * class's shape.
     */
    @SerializedName("ContentImage")
    private ResponseContent.ContentImage contentImage;
    @SerializedName("CurrencyId")
    private String currencyId;

    public String getProductId() {
        return productId;
    }

    public String getTitle() {
        return title;
    }

    public String getProductDescription() {
        return productDescription;
    }

    /**
     * Returns the same productDescription as getProductDescription; both getters read the single
     * "ProductDescription" key.
     */
    public String getDescription() {
        return productDescription;
    }

    public ResponseContent.ContentImage getContentImage() {
        return contentImage;
    }

    public String getCurrencyId() {
        return currencyId;
    }
}
