/*
 * Holds a fee amount and its extended properties, which Gson reads from the Amount and
 * ExtendedProperties keys.
 */
package com.obledor.android.addons.customer.canadaPost.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeItem implements Serializable {
    /**
     * This is a boxed Double, so it is null when Amount is missing. Unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
