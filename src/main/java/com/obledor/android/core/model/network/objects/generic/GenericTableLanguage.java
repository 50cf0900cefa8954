/*
 * Holds one entry of a language-specific table: a value, a description, display text and a
 * language. All four are strings filled by Gson, and none has a setter.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericTableLanguage implements Serializable {
    @SerializedName("Value")
    private String value;
    @SerializedName("Description")
    private String description;
    @SerializedName("Display")
    private String display;
    @SerializedName("Language")
    private String language;

    public String getValue() {
        return value;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    public String getLanguage() {
        return language;
    }
}
