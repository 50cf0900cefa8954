/*
 * Fee entry filled by Gson from the JSON keys Amount and ExtendedProperties, and serialisable so
 * instances can travel through Java serialization.
 */
package com.obledor.android.addons.payments;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeItem implements Serializable {

    /**
     * A boxed Double, so a fee absent from the JSON stays null rather than 0.0; unboxing it
     * without a check throws.
     */
    @SerializedName("Amount")
    private Double amount;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedPropertieList;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public List<ExtendedPropertie> getExtendedPropertieList() {
        return extendedPropertieList;
    }

    public void setExtendedPropertieList(List<ExtendedPropertie> extendedPropertieList) {
        this.extendedPropertieList = extendedPropertieList;
    }
}
