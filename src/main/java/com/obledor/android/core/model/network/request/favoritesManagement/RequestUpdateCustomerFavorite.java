/*
 * Carries customerNumber, favoritId, image, name and an isVisible flag for a favorite update, plus
 * RequestObject's extended properties. All five keys are capitalized, such as "FavoritId" and
 * "IsVisible". The insert and delete requests use lowercase-first keys, so JSON casing differs
 * between these sibling requests. Values are stored unchecked, and the setters replace each one
 * individually.
 */
package com.obledor.android.core.model.network.request.favoritesManagement;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestUpdateCustomerFavorite extends RequestObject {

    @SerializedName("CustomerNumber")
    private String customerNumber;

    @SerializedName("FavoritId")
    private String favoritId;

    /**
     * image is a plain String. Its content is not checked here and is passed through exactly as
     * given.
     */
    @SerializedName("Image")
    private String image;

    @SerializedName("Name")
    private String name;

    /**
     * This field is exposed through getVisible and setVisible rather than by its own name. Because
     * the type is boxed, it can hold null as well as true or false.
     */
    @SerializedName("IsVisible")
    private Boolean isVisible;

    public RequestUpdateCustomerFavorite(List<ExtendedPropertie> extendedProperties, String customerNumber, String favoritId, String image, String name, Boolean isVisible) {
        super(extendedProperties);
        this.customerNumber = customerNumber;
        this.favoritId = favoritId;
        this.image = image;
        this.name = name;
        this.isVisible = isVisible;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public String getFavoritId() {
        return favoritId;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public void setFavoritId(String favoritId) {
        this.favoritId = favoritId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        return "RequestUpdateCustomerFavorite{" +
                "customerNumber='" + customerNumber + '\'' +
                ", favoritId='" + favoritId + '\'' +
                ", image='" + image + '\'' +
                ", name='" + name + '\'' +
                ", isVisible=" + isVisible +
                '}';
    }
}
