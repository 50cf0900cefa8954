/*
 * Holds a fee amount as a boxed Double, null when Amount is absent, plus a list of
 * ExtendedPropertie entries; DetailResult in the detail auto-deposit response binds its FeeItem
 * key to this type.
 */
package com.obledor.android.addons.etransfers.response.autodeposits;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeItem implements Serializable {

    @SerializedName("Amount")
    private Double amount;
    /**
     * Explicit null is the same as the default.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public Double getAmount() {
        return amount;
    }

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
