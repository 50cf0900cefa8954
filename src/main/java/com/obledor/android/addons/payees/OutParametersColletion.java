/*
 * One output parameter as the service returns it: a value with its label id, translated label
 * text, display order and visibility, each mapped by Gson through the exact key in its annotation.
 * Every field is a boxed or object type, so any key missing from the payload reads back as null
 * rather than as a default. Unlike DetailItemList it is not Comparable, so ordering by Order is
 * left to the caller.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutParametersColletion implements Serializable {

    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * Boolean rather than boolean gives three states: true, false, or absent.
     */
    @SerializedName("IsVisible")
    private Boolean isVisible;

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    @SerializedName("LabelId")
    private Integer labelId;

    public String getTranslatedLabel() {
        return translatedLabel;
    }

    public void setTranslatedLabel(String translatedLabel) {
        this.translatedLabel = translatedLabel;
    }

    @SerializedName("TranslatedLabel")
    private String translatedLabel;

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    @SerializedName("Order")
    private Integer order;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @SerializedName("Value")
    private String value;
}
