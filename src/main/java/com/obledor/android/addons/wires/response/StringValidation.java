/*
 * Carries validation settings for one string input as read by Gson: whether it is required, a
 * length, a comparison-types string and a regular expression. It only stores them and applies none
 * of them.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StringValidation implements Serializable {

    /**
     * Boxed Boolean, so a missing key gives null, and unboxing getIsRequired() into a boolean then
     * throws NullPointerException.
     */
    @SerializedName("IsRequired")
    private Boolean isRequired;
    @SerializedName("Length")
    private Integer length;
    @SerializedName("ComparasionTypes")
    private String comparasionTypes;
    /**
     * Kept as a raw string; nothing here compiles it, so a bad pattern only fails where a caller
     * compiles it.
     */
    @SerializedName("Regex")
    private String regex;

    public Boolean getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(Boolean isRequired) {
        this.isRequired = isRequired;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public String getComparasionTypes() {
        return comparasionTypes;
    }

    public void setComparasionTypes(String comparasionTypes) {
        this.comparasionTypes = comparasionTypes;
    }

    public String getRegex() {
        return regex;
    }

    public void setRegex(String regex) {
        this.regex = regex;
    }

}
