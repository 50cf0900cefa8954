/*
 * Carries an update for one customer favourite: its id, image, name and visible flag. The short
 * constructor leaves BaseInput to its no-argument constructor, while the long one first passes the
 * tag, extended properties and extra headers up.
 */
package com.obledor.android.core.model.input.favouritesManagement;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class UpdateCustomerFavoriteInput extends BaseInput {
    private String favouriteId;
    private String image;
    private String name;
    private Boolean visible;

    public UpdateCustomerFavoriteInput(String favouriteId, String image, String name, Boolean visible) {
        this.favouriteId = favouriteId;
        this.image = image;
        this.name = name;
        this.visible = visible;
    }

    public UpdateCustomerFavoriteInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, String favouriteId, String image, String name, Boolean visible) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.favouriteId = favouriteId;
        this.image = image;
        this.name = name;
        this.visible = visible;
    }

    public String getFavouriteId() {
        return favouriteId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns a Boolean, not a boolean, so the result may be null, and using it directly in a
     * condition would then throw a NullPointerException.
     */
    public Boolean isVisible() {
        return visible;
    }
}
