/*
 * Holds the two cheque image strings together with role and extended-property lists, with JSON
 * keys fixed by the Gson annotations. It is Serializable and is carried inside the submission
 * request's Item.
 */
package com.obledor.android.addons.cheques.request;

import com.obledor.android.addons.cheques.response.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChequeImage implements Serializable {

    @SerializedName("BackImage")
    private String BackImage;

    @SerializedName("FrontImage")
    private String FrontImage;

    /**
     * Roles and ExtendedPropertiesList are public and have no accessors, so callers set them
     * directly or through the four-argument constructor.
     */
    @SerializedName("Roles")
    public List<Role> Roles;

    @SerializedName("ExtendedProperties")
    public List<ExtendedPropertie> ExtendedPropertiesList;

    public ChequeImage(String backImage, String frontImage, List<Role> roles, List<ExtendedPropertie> extendedProperties) {
        BackImage = backImage;
        FrontImage = frontImage;
        Roles = roles;
        ExtendedPropertiesList = extendedProperties;
    }

    /**
     * The empty constructor leaves all four fields null, and Gson leaves null fields out of the
     * JSON by default.
     */
    public ChequeImage() {
    }

    public String getBackImage() {
        return BackImage;
    }

    public void setBackImage(String backImage) {
        BackImage = backImage;
    }

    public String getFrontImage() {
        return FrontImage;
    }

    public void setFrontImage(String frontImage) {
        FrontImage = frontImage;
    }
}
