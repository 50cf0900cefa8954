/*
 * JSON holder for one required bank field. The server supplies the id, label, required flag and
 * validation pattern, and only the value can be set locally, so the user's entry is kept in the
 * same object as its rules.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One bank detail field a destination country requires, with its validation.
 */
public class InputCollection implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Label")
    private String label;
    @SerializedName("Value")
    private String value;
    @SerializedName("IsRequired")
    private boolean isRequired;
    /**
     * Kept as a string. This class neither compiles nor applies it, so matching the value against
     * it is left to callers.
     */
    @SerializedName("Regex")
    private String regex;

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean getIsRequired() {
        return isRequired;
    }

    public String getRegex() {
        return regex;
    }
}
