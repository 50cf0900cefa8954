/*
 * Payment type parsed from the server, plus a client-side selected flag that setSelected changes
 * in place.
 */
package com.obledor.android.addons.crapayments.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One CRA payment type; Validation is the pattern a business number of this type must match.
 * Selected is the landing page's choice, not sent by the server.
 */
public class CorpTaxItem implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Description")
    private String description;
    @SerializedName("Validation")
    private String validation;
    /**
     * Defaults to false, so every freshly parsed item starts unselected; being a field of a
     * Serializable class, it travels with the item when serialized.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getValidation() {
        return validation;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
