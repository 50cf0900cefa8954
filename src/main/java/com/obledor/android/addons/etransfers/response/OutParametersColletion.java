/*
 * Gson fills the four fields from the JSON keys named in the annotations. With no setters, the
 * object is read-only after parsing.
 */
package com.obledor.android.addons.etransfers.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One labelled output value of an operation, shown on its confirmation screen when visible; the
 * label id keys the values sent for the SMS and token texts.
 */
public class OutParametersColletion implements Serializable {

    /**
     * This is a primitive boolean, so an absent IsVisible key reads as false, never null.
     */
    @SerializedName("IsVisible")
    private boolean isVisible;
    @SerializedName("LabelId")
    private String labelId;
    @SerializedName("TranslatedLabel")
    private String translatedLabel;
    @SerializedName("Value")
    private String value;

    public boolean getIsVisible() {
        return isVisible;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getTranslatedLabel() {
        return translatedLabel;
    }

    public String getValue() {
        return value;
    }
}
