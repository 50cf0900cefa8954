/*
 * Builds a Gson-serializable pair of a label id and a value from a FavouriteItem, written under
 * the JSON keys given by the SerializedName annotations.
 */
package com.obledor.android.core.model.input.favorites;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.favourites.FavouriteItem;

import java.io.Serializable;

public class FavouriteItemInput implements Serializable {
    @SerializedName("LabelId")
    private Integer labelId;
    @SerializedName("Value")
    private String value;

    public Integer getLabelId() {
        return labelId;
    }

    public String getValue() {
        return value;
    }

    /**
     * The item must not be null; both values are read once and are not updated later.
     */
    public FavouriteItemInput(FavouriteItem item) {
        this.labelId = item.getLabelId();
        this.value = item.getValue();
    }
}
