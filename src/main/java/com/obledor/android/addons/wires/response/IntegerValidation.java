/*
 * Holds integer validation settings from the wires replies, mapped by Gson from four keys. All
 * values are boxed types, so each getter returns null when its key is missing, and comparison
 * types arrive as one string.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntegerValidation implements Serializable {

    /**
     * Boxed Boolean, so a reply such as {"DefaultAddValue":5} leaves this null. In that case `if
     * (v.getIsRequired())` throws NullPointerException.
     */
    @SerializedName("IsRequired")
    private Boolean isRequired;

    @SerializedName("DefaultAddValue")
    private Integer defaultAddValue;

    /**
     * The key text must match the server's spelling exactly for Gson to fill this field.
     */
    @SerializedName("ComparasionTypes")
    private String comparasionTypes;

    @SerializedName("DefaultComparasionValue")
    private Integer defaultComparasionValue;

    /**
     * The return may be null; Boolean.TRUE.equals(getIsRequired()) reads null as not required
     * without throwing.
     */
    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public Integer getDefaultAddValue() {
        return defaultAddValue;
    }

    public void setDefaultAddValue(Integer defaultAddValue) {
        this.defaultAddValue = defaultAddValue;
    }

    public String getComparasionTypes() {
        return comparasionTypes;
    }

    public void setComparasionTypes(String comparasionTypes) {
        this.comparasionTypes = comparasionTypes;
    }

    public Integer getDefaultComparasionValue() {
        return defaultComparasionValue;
    }

    public void setDefaultComparasionValue(Integer defaultComparasionValue) {
        this.defaultComparasionValue = defaultComparasionValue;
    }

}
