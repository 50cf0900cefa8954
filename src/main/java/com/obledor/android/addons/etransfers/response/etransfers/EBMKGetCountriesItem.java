/*
 * Pairs a country id with its description, both parsed by Gson from the CountryId and
 * CountryDescription keys. Each is null when its key is absent.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One country of a payor or payee address.
 */
public class EBMKGetCountriesItem implements Serializable {

    @SerializedName("CountryId")
    private String countryId;
    @SerializedName("CountryDescription")
    private String countryDescription;

    public String getCountryId() {
        return countryId;
    }

    public String getCountryDescription() {
        return countryDescription;
    }
}
