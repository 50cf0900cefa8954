/*
 * A plain Serializable bean of strings that validates nothing and derives nothing. Every field
 * starts null until it is set, and callers read values back exactly as written.
 */
package com.obledor.android.ebankitdemo.components.addons.payorpayee;

import java.io.Serializable;

/**
 * The details of a payor or payee of an e-Transfer: name, e-mail, position, and address (lines,
 * city, postal code, province and country with their ids, address type).
 */
public class PayerDetailsObject implements Serializable {

    private String name;
    private String email;
    private String addressLine1;
    private String addressLine2;
    private String city;
    private String postalCode;
    /**
     * province holds the name and provinceId its id. They are set separately, so keeping them
     * matched is up to the caller.
     */
    private String province;
    private String provinceId;
    /**
     * country and countryId pair up the same way as province and provinceId, with nothing here
     * tying one to the other.
     */
    private String country;
    private String countryId;
    private String addressType;
    private String position;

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

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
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

    public String getAddressType() {
        return addressType;
    }

    public void setAddressType(String addressType) {
        this.addressType = addressType;
    }

    public String getPosition() {
        return position;
    }
}
