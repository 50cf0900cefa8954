/*
 * Read-only JSON holder for one address search hit: an id, display text, a description and a
 * detail flag, with getters only.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One address found by the Canada Post search; when IsAbleToSearchAddressDetail is false it is a
 * container to search into rather than a full address.
 */
public class CanadaPostSearchItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Text")
    private String text;
    @SerializedName("Description")
    private String description;
    /**
     * Primitive boolean, so a hit without this key reads as false and is treated as a container
     * rather than a full address.
     */
    @SerializedName("IsAbleToSearchAddressDetail")
    private boolean isAbleToSearchAddressDetail;

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getDescription() {
        return description;
    }

    public boolean getIsAbleToSearchAddressDetail() {
        return isAbleToSearchAddressDetail;
    }
}
