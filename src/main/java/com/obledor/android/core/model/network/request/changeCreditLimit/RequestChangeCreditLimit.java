/*
 * Holds the data for a credit limit change on one card: card number, requested limit, previous
 * limit and currency. Each value is kept as a string and written under the PascalCase JSON key set
 * by its Gson annotation. The extended properties go to the RequestObject constructor, and the
 * rest are plain fields with getters and setters. toString prints the four fields but not the
 * extended properties.
 */
package com.obledor.android.core.model.network.request.changeCreditLimit;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestChangeCreditLimit extends RequestObject {
    /**
     * Java serialization compares this number when reading back a stored instance, so changing it
     * makes older serialized forms unreadable.
     */
    private static final long serialVersionUID = 8011947206374188885L;

    @SerializedName("CardNumber")
    private String cardNumber;
    @SerializedName("Limit")
    private String limit;
    @SerializedName("OldLimit")
    private String oldLimit;
    @SerializedName("Currency")
    private String currency;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("RequestChangeCreditLimit{");
        sb.append("cardNumber='").append(cardNumber).append('\'');
        sb.append(", limit='").append(limit).append('\'');
        sb.append(", oldLimit='").append(oldLimit).append('\'');
        sb.append(", currency='").append(currency).append('\'');
        sb.append('}');
        return sb.toString();
    }

    /**
     * The extended properties are passed up before the fields are assigned, and no value is
     * checked, so nulls are stored as given.
     */
    public RequestChangeCreditLimit(String cardNumber, String limit, String oldLimit, String currency, List<ExtendedPropertie> extendedProperties) {
        super(extendedProperties);
        this.cardNumber = cardNumber;
        this.limit = limit;
        this.oldLimit = oldLimit;
        this.currency = currency;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCurrency() {
        return currency;
    }

    public String getLimit() {
        return limit;
    }

    public String getOldLimit() {
        return oldLimit;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOldLimit(String oldLimit) {
        this.oldLimit = oldLimit;
    }
}
