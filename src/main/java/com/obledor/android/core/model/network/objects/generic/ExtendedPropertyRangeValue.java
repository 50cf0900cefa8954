/*
 * Holds one entry of an extended property's range-value list, with Gson binding RangeValueOrder,
 * RangeValue and RangeValueDescription to the three fields; ExtendedPropertyList keeps a list of
 * these.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ExtendedPropertyRangeValue implements Serializable {

    private static final long serialVersionUID = -3530997336938607386L;

    /**
     * Integer, so a missing RangeValueOrder key leaves null; nothing here sorts entries by this
     * value.
     */
    @SerializedName("RangeValueOrder")
    private Integer rangeValueOrder;

    @SerializedName("RangeValue")
    private String rangeValue;

    @SerializedName("RangeValueDescription")
    private String rangeValueDescription;

    @Override
    public String toString() {
        // For order 2, value M and description Medium this gives
        // ExtendedPropertyRangeValue{rangeValueOrder=2, rangeValue='M',
        // rangeValueDescription='Medium'}.
        return "ExtendedPropertyRangeValue{" +
                "rangeValueOrder=" + rangeValueOrder +
                ", rangeValue='" + rangeValue + '\'' +
                ", rangeValueDescription='" + rangeValueDescription + '\'' +
                '}';
    }

    /**
     * Sets all three fields exactly as passed and accepts null for each.
     */
    public ExtendedPropertyRangeValue(Integer rangeValueOrder, String rangeValue, String rangeValueDescription) {
        this.rangeValueOrder = rangeValueOrder;
        this.rangeValue = rangeValue;
        this.rangeValueDescription = rangeValueDescription;
    }

    public String getRangeValue() {
        return rangeValue;
    }

    public String getRangeValueDescription() {
        return rangeValueDescription;
    }

    public Integer getRangeValueOrder() {
        return rangeValueOrder;
    }

    public void setRangeValue(String rangeValue) {
        this.rangeValue = rangeValue;
    }

    public void setRangeValueDescription(String rangeValueDescription) {
        this.rangeValueDescription = rangeValueDescription;
    }

    public void setRangeValueOrder(Integer rangeValueOrder) {
        this.rangeValueOrder = rangeValueOrder;
    }
}
