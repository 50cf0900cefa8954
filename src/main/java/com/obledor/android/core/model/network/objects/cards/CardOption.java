/*
 * Pairs an option's id with its value, both strings that Gson maps from the "Id" and "OptionValue"
 * keys.
 */
package com.obledor.android.core.model.network.objects.cards;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardOption implements Serializable {
    @SerializedName("Id")
    private String id;
    @SerializedName("OptionValue")
    private String optionValue;

    public String getId() {
        return id;
    }

    public String getOptionValue() {
        return optionValue;
    }
}
