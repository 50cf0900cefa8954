/*
 * One labelled output value from a response: a label id, its translated text, a display order, the
 * value as a string and a visibility flag. All of them are boxed, so each can be null.
 */
package com.obledor.android.addons.cheques.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutParametersColletion implements Serializable {

    @SerializedName("LabelId")
    private Integer labelId;
    @SerializedName("TranslatedLabel")
    private String translatedLabel;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Value")
    private String value;
    @SerializedName("IsVisible")
    private Boolean isVisible;


    /**
     * Declaring the five-argument constructor removes Java's implicit no-argument one. This empty
     * constructor keeps new OutParametersColletion() available.
     */
    public OutParametersColletion() {

    }

    public OutParametersColletion(Integer labelId, String translatedLabel, Integer order, String value, Boolean isVisible) {
        this.labelId = labelId;
        this.translatedLabel = translatedLabel;
        this.order = order;
        this.value = value;
        this.isVisible = isVisible;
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

    /**
     * Named getIsVisible to match the isVisible field. It returns the boxed Boolean, which is null
     * when "IsVisible" was absent.
     */
    public Boolean getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(Boolean isVisible) {
        this.isVisible = isVisible;
    }

}
