/*
 * Holds one condition read from JSON by Gson: an identifier, a property type, a comparison type
 * string, a value and two Boolean flags. Its getters and setters only store and return these
 * fields.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Condition implements Serializable {

    /**
     * This is a boxed Boolean, so an absent key leaves it null. Using it directly in an if
     * statement then throws NullPointerException on unboxing, as does the same use of IsVisible.
     */
    @SerializedName("IsDomesticWire")
    private Boolean isDomesticWire;
    @SerializedName("AMLPropertyIdentifier")
    private String aMLPropertyIdentifier;
    /**
     * The value is kept as a String whatever PropertyType says. Gson's string reading also accepts
     * JSON numbers and booleans, so 5 arrives as "5" and true as "true".
     */
    @SerializedName("Value")
    private String value;
    @SerializedName("IsVisible")
    private Boolean isVisible;
    @SerializedName("ComparisonTypes")
    private String comparisonTypes;
    @SerializedName("PropertyType")
    private String propertyType;

    public Boolean getIsDomesticWire() {
        return isDomesticWire;
    }

    public void setIsDomesticWire(Boolean isDomesticWire) {
        this.isDomesticWire = isDomesticWire;
    }

    public String getAMLPropertyIdentifier() {
        return aMLPropertyIdentifier;
    }

    public void setAMLPropertyIdentifier(String aMLPropertyIdentifier) {
        this.aMLPropertyIdentifier = aMLPropertyIdentifier;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getComparisonTypes() {
        return comparisonTypes;
    }

    public void setComparisonTypes(String comparisonTypes) {
        this.comparisonTypes = comparisonTypes;
    }

    public String getPropertyType() {
        return propertyType;
    }

    public void setPropertyType(String propertyType) {
        this.propertyType = propertyType;
    }

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }
}
