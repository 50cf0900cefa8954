/*
 * Carries a single fee amount and its extended properties; it is the type of the FeeItem key in
 * the notify-methods result.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeItem implements Serializable {

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;
    /**
     * Boxed Double, so null signals a missing "Amount" key and must be checked before arithmetic;
     * unlike FeeCollection's int amount, it can hold fractions.
     */
    @SerializedName("Amount")
    private Double amount;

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
