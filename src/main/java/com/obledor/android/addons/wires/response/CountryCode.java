/*
 * Holds one international code entry parsed by Gson: an id string, a value string, a country
 * string, and lists of extended properties and roles. Each field is exposed through a plain getter
 * and setter that neither copies nor checks.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CountryCode implements Serializable {

    @SerializedName("InternationalCodeId")
    private String internationalCodeId;
    @SerializedName("InternationalCodeValue")
    private String internationalCodeValue;
    /**
     * This is a String, not the Country type from this package. Gson fails the whole parse if the
     * JSON holds an object here.
     */
    @SerializedName("Country")
    private String country;
    /**
     * Both lists start null and stay null when their keys are missing. An empty JSON array gives
     * an empty list, so a null check and an isEmpty check catch different cases.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;
    @SerializedName("Roles")
    private List<Role> roles = null;

    public String getInternationalCodeId() {
        return internationalCodeId;
    }

    public void setInternationalCodeId(String internationalCodeId) {
        this.internationalCodeId = internationalCodeId;
    }

    public String getInternationalCodeValue() {
        return internationalCodeValue;
    }

    public void setInternationalCodeValue(String internationalCodeValue) {
        this.internationalCodeValue = internationalCodeValue;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }
}
