/*
 * Serializable holder for one address entry, with its id, text and country sent under AddressId,
 * AddressText and Country, plus extended properties under ExtendedProperties. The Canada Post
 * search and detail types nest it under their Item key.
 */
package com.obledor.android.addons.wires.request;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {

    @SerializedName("AddressId")
    private String AddressId;

    @SerializedName("AddressText")
    private String AddressText;

    @SerializedName("Country")
    private String Country;

    /**
     * Has no accessor here, so it is set or read only through reflection, such as Gson's.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getAddressText() {
        return AddressText;
    }

    public void setAddressText(String addressText) {
        AddressText = addressText;
    }

    public String getAddressId() {
        return AddressId;
    }

    public void setAddressId(String addressId) {
        AddressId = addressId;
    }
}
