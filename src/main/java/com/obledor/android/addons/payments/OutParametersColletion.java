/*
 * Output parameter filled by Gson: a visibility flag, label id, translated label, display order
 * and string value, each read from the capitalised JSON key in its annotation.
 */
package com.obledor.android.addons.payments;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutParametersColletion implements Serializable {

    /**
     * Every field is boxed, so any key missing from the JSON leaves null, and unboxing getVisible
     * or getOrder into a primitive then throws.
     */
    @SerializedName("IsVisible")
    private Boolean isVisible;
    @SerializedName("LabelId")
    private Integer labelId;
    @SerializedName("TranslatedLabel")
    private String translatedLabel;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Value")
    private String value;

    /**
     * The getter is named getVisible, not getIsVisible; the JSON key stays IsVisible because Gson
     * binds the annotated field, not this method.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getTranslatedLabel() {
        return translatedLabel;
    }

    public void setTranslatedLabel(String translatedLabel) {
        this.translatedLabel = translatedLabel;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
