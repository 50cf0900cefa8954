/*
 * Holds one fee entry from the wires replies, with a boxed Double amount and an optional
 * extended-property list. Both fields are null when the reply omits their keys.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeItem implements Serializable {

    @SerializedName("Amount")
    private Double amount;

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public Double getAmount() {
        return amount;
    }

    /**
     * A null amount is stored as is; callers that add fees must skip or default null values.
     */
    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

}
