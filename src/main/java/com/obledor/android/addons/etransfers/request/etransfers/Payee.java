/*
 * Holds a payee's name, email and postal address as plain mutable fields, filled by Gson from the
 * annotated keys or through the setters and read back through the getters. Province and country
 * each appear as both a name and an id, in separate fields that no code here keeps in step, so
 * setting one leaves the other unchanged.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The payee of a money transfer or request, with the address the payment network needs.
 */
public class Payee implements Serializable {

    @SerializedName("Name")
    private String name;
    @SerializedName("Email")
    private String email;
    @SerializedName("Address1")
    private String address1;
    /**
     * May stay null; Gson by default omits null fields, so an unset second address line is not
     * written.
     */
    @SerializedName("Address2")
    private String address2;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    /**
     * Set and read apart from province, so a caller who changes the province must also set this if
     * both are sent.
     */
    @SerializedName("ProvinceId")
    private String provinceId;
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("Country")
    private String country;
    /**
     * Independent of country, like provinceId of province; each key is written when its field is
     * non-null.
     */
    @SerializedName("CountryId")
    private String countryId;
    /**
     * Nothing here checks the value; any string is stored and sent as given.
     */
    @SerializedName("AddressTypeId")
    private String addressTypeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getAddressTypeId() {
        return addressTypeId;
    }

    public void setAddressTypeId(String addressTypeId) {
        this.addressTypeId = addressTypeId;
    }
}
