/*
 * Holds one labelled output value that Gson reads into plain fields: visibility, label id,
 * translated label, order and value.
 */
package com.obledor.android.addons.customer.canadaPost.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutParametersColletion implements Serializable {
    /**
     * The accessors are named getVisible and setVisible. Gson ignores them and writes the
     * IsVisible key straight into this field.
     */
    @SerializedName("IsVisible")
    private Boolean isVisible;
    /**
     * labelId and order are boxed Integer values, so they are null when their keys are missing.
     * Check them before unboxing or comparing.
     */
    @SerializedName("LabelId")
    private Integer labelId;
    @SerializedName("TranslatedLabel")
    private String translatedLabel;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Value")
    private String value;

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
