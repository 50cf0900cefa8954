/*
 * Holds one labelled output value returned by the server: visibility, label id, order, translated
 * label and value. With no declared constructor, only the default one exists. The three primitive
 * fields read false or 0 until they are set.
 */
package com.obledor.android.addons.estatements.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutParametersColletion implements Serializable {

    @SerializedName("IsVisible")
    private boolean IsVisible;

    @SerializedName("LabelId")
    private int LabelId;

    /**
     * Primitive int, so a group of these can be ordered by it without null checks; it defaults to
     * 0.
     */
    @SerializedName("Order")
    private int Order;

    @SerializedName("TranslatedLabel")
    private String TranslatedLabel;

    @SerializedName("Value")
    private String Value;

    public boolean getIsVisible() {
        return IsVisible;
    }

    public void setIsVisible(boolean isVisible) {
        IsVisible = isVisible;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public int getOrder() {
        return Order;
    }

    public void setOrder(int order) {
        Order = order;
    }

    public String getTranslatedLabel() {
        return TranslatedLabel;
    }

    public void setTranslatedLabel(String translatedLabel) {
        TranslatedLabel = translatedLabel;
    }

    public int getLabelId() {
        return LabelId;
    }

    public void setLabelId(int labelId) {
        LabelId = labelId;
    }
}
