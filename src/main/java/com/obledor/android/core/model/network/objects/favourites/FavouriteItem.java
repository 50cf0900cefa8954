/*
 * Serializable Gson model of one label-value pair inside a Favourite's Items list: an integer
 * label id under LabelId and a string value under Value. The fields are read and written directly
 * with no checks, so either may be null.
 */
package com.obledor.android.core.model.network.objects.favourites;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FavouriteItem implements Serializable {
    private static final long serialVersionUID = -5771117121883131882L;
    @SerializedName("LabelId")
    private Integer labelId;
    @SerializedName("Value")
    private String value;

    public FavouriteItem(Integer labelId, String value) {
        this.labelId = labelId;
        this.value = value;
    }

    public Integer getLabelId() {
        return this.labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Prints labelId unquoted and value quoted, so labelId 3 with value ABC gives
     * FavouriteItem{labelId=3, value='ABC'}.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FavouriteItem{");
        sb.append("labelId=");
        sb.append(this.labelId);
        sb.append(", value='");
        sb.append(this.value);
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
