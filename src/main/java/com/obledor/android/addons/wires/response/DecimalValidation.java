/*
 * Holds decimal rules read by Gson: a required flag, a comparison type string and two Double
 * values. Each one is exposed by a getter and setter that only store and return it.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DecimalValidation implements Serializable {

    @SerializedName("IsRequired")
    private Boolean isRequired;
    /**
     * Both Doubles stay null when absent. A JSON whole number such as 10 is read as 10.0.
     */
    @SerializedName("DefaultAddValue")
    private Double defaultAddValue;
    @SerializedName("ComparasionTypes")
    private String comparasionTypes;
    @SerializedName("DefaultComparasionValue")
    private Double defaultComparasionValue;

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public Double getDefaultAddValue() {
        return defaultAddValue;
    }

    public void setDefaultAddValue(Double defaultAddValue) {
        this.defaultAddValue = defaultAddValue;
    }

    public String getComparasionTypes() {
        return comparasionTypes;
    }

    public void setComparasionTypes(String comparasionTypes) {
        this.comparasionTypes = comparasionTypes;
    }

    public Double getDefaultComparasionValue() {
        return defaultComparasionValue;
    }

    public void setDefaultComparasionValue(Double defaultComparasionValue) {
        this.defaultComparasionValue = defaultComparasionValue;
    }
}
