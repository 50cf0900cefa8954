/*
 * Holds one currency group of an integrated position as Gson maps it from JSON: the group's
 * currency, its asset and liability totals, and the Product entries listed under it. The class
 * computes nothing; the totals arrive ready-made and are never checked against the products.
 */
package com.obledor.android.core.model.network.objects.integratedPosition;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class GroupObj {

    @SerializedName("Currency")
    private String currency;

    @SerializedName("TotalAssets")
    private BigDecimal totalAssets;

    @SerializedName("TotalLiabilities")
    private BigDecimal totalLiabilities;

    @SerializedName("Products")
    private List<Product> products = new ArrayList<>();

    public GroupObj(String currency, BigDecimal totalAssets, BigDecimal totalLiabilities, List<Product> products) {
        this.currency = currency;
        this.totalAssets = totalAssets;
        this.totalLiabilities = totalLiabilities;
        this.products = products;
    }

    public String getCurrency() {
        return currency;
    }

    public List<Product> getProducts() {
        return products;
    }

    public BigDecimal getTotalAssets() {
        return totalAssets;
    }

    public BigDecimal getTotalLiabilities() {
        return totalLiabilities;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setTotalAssets(BigDecimal totalAssets) {
        this.totalAssets = totalAssets;
    }

    public void setTotalLiabilities(BigDecimal totalLiabilities) {
        this.totalLiabilities = totalLiabilities;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GroupObj{");
        builder.append("currency=").append('\'').append(currency).append('\'');
        builder.append(", totalAssets=").append(totalAssets);
        builder.append(", totalLiabilities=").append(totalLiabilities);
        // The list is printed through its own toString, which for standard lists calls each
        // Product's toString in turn.
        builder.append(", products=").append(products);
        builder.append('}');
        return builder.toString();
    }
}
