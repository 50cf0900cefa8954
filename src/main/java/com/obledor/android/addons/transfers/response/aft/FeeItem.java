/*
 * Holds a fee read from JSON: an amount plus a list of extended properties. Being Serializable, it
 * can be written with Java serialization along with the responses that embed it.
 */
package com.obledor.android.addons.transfers.response.aft;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FeeItem  implements Serializable {

    /**
     * A boxed Double, so it is null when the reply has no "Amount", and unboxing it then throws a
     * NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;
    /**
     * Null, not empty, when the reply omits "ExtendedProperties".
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
