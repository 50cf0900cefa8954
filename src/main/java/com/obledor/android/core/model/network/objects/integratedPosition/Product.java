/*
 * Describes a single line item of a currency group, with its JSON keys mapped by Gson. It can be
 * built from a parsed Value, which carries many more fields, by keeping only the ones a product
 * needs, or directly from its seven fields. Setters let the caller change any field after
 * construction.
 */
package com.obledor.android.core.model.network.objects.integratedPosition;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class Product {

    @SerializedName("Type")
    private Integer type;

    @SerializedName("Index")
    private Integer index;

    @SerializedName("Description")
    private String description;

    @SerializedName("Total")
    private BigDecimal total;

    @SerializedName("Currency")
    private String currency;

    @SerializedName("IsBalance")
    private Boolean isBalance;

    @SerializedName("IsPositive")
    private Boolean isPositive;

    /**
     * Copies type, description, currency and the two flags from the Value and takes the total from
     * its "Value" amount, so a Value holding 1500.00 gives a total of 1500.00. The index comes
     * from the caller, not from the Value's index key, and percentage, messages and account data
     * are dropped. A null value throws NullPointerException on the first getter call.
     */
    public Product(Value value, Integer index) {
        this.type = value.getType();
        this.index = index;
        this.description = value.getDescription();
        this.total = value.getValue();
        this.currency = value.getCurrency();
        this.isBalance = value.getIsBalance();
        this.isPositive = value.getIsPositive();
    }

    public Product(Integer type, Integer index, String description, BigDecimal total, String currency, Boolean isBalance, Boolean isPositive) {
        this.type = type;
        this.index = index;
        this.description = description;
        this.total = total;
        this.currency = currency;
        this.isBalance = isBalance;
        this.isPositive = isPositive;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public Integer getIndex() {
        return index;
    }

    public Boolean getIsBalance() {
        return isBalance;
    }

    public Boolean getIsPositive() {
        return isPositive;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIndex(Integer index) {
        this.index = index;
    }

    public void setIsBalance(Boolean isBalance) {
        this.isBalance = isBalance;
    }

    public void setIsPositive(Boolean isPositive) {
        this.isPositive = isPositive;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Product{");
        builder.append("type=").append(type);
        builder.append(", index=").append(index);
        // String fields are wrapped in single quotes while numbers and Booleans are not, so a null
        // description prints as 'null' and a null total as null.
        builder.append(", description=").append('\'').append(description).append('\'');
        builder.append(", total=").append(total);
        builder.append(", currency=").append('\'').append(currency).append('\'');
        builder.append(", isBalance=").append(isBalance);
        builder.append(", isPositive=").append(isPositive);
        builder.append('}');
        return builder.toString();
    }
}
