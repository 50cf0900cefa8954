/*
 * Gathers a customer's contact and address details into one request body for Gson. Each of its ten
 * strings goes under a capitalised JSON key set by SerializedName, next to the base
 * ExtendedProperties list. All values come in through one long constructor and can be replaced one
 * by one through the setters before the body is serialized. The class does no checking, so empty
 * strings go out as given.
 */
package com.obledor.android.core.model.network.request.kyc;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestKycUpdateData extends RequestObject {

    /**
     * Country and FullCountryName are separate fields with nothing tying them together, so setting
     * one leaves the other as it was.
     */
    @SerializedName("Country")
    private String country;
    @SerializedName("FullCountryName")
    private String fullCountryName;
    @SerializedName("City")
    private String city;
    @SerializedName("PostCode")
    private String postCode;
    @SerializedName("FirstAddress")
    private String firstAddress;
    @SerializedName("SecondAddress")
    private String secondAddress;
    @SerializedName("Phone")
    private String phone;
    @SerializedName("Email")
    private String email;
    /**
     * InternationalCode and InternationalCodeId are two separate strings sent alongside Phone, and
     * each is set independently.
     */
    @SerializedName("InternationalCode")
    private String internationalCode;
    @SerializedName("InternationalCodeId")
    private String internationalCodeId;

    @Override
    public String toString() {
        return "RequestKycUpdateData{" +
                "country='" + country + '\'' +
                ", fullCountryName='" + fullCountryName + '\'' +
                ", city='" + city + '\'' +
                ", postCode='" + postCode + '\'' +
                ", firstAddress='" + firstAddress + '\'' +
                ", secondAddress='" + secondAddress + '\'' +
                ", phone='" + phone + '\'' +
                ", internationalCode='" + internationalCode + '\'' +
                ", internationalCodeId='" + internationalCodeId + '\'' +
                ", email='" + email + '\'' +
                '}';
    }

    /**
     * The parameter order differs from the field order: phone is followed by internationalCode,
     * then internationalCodeId, and finally email. Because all ten are Strings, swapping two
     * arguments still compiles and sends the values under the wrong keys, so callers have to
     * follow this exact order.
     */
    public RequestKycUpdateData(List<ExtendedPropertie> extendedProperties, String country, String fullCountryName, String city, String postCode, String firstAddress, String secondAddress, String phone, String internationalCode, String internationalCodeId, String email) {
        super(extendedProperties);
        this.country = country;
        this.fullCountryName = fullCountryName;
        this.city = city;
        this.postCode = postCode;
        this.firstAddress = firstAddress;
        this.secondAddress = secondAddress;
        this.phone = phone;
        // The order of these assignments does not matter, since each field is set once from its
        // matching parameter.
        this.email = email;
        this.internationalCode = internationalCode;
        this.internationalCodeId = internationalCodeId;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstAddress() {
        return firstAddress;
    }

    public String getFullCountryName() {
        return fullCountryName;
    }

    public String getInternationalCode() {
        return internationalCode;
    }

    public String getInternationalCodeId() {
        return internationalCodeId;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostCode() {
        return postCode;
    }

    public String getSecondAddress() {
        return secondAddress;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstAddress(String firstAddress) {
        this.firstAddress = firstAddress;
    }

    public void setFullCountryName(String fullCountryName) {
        this.fullCountryName = fullCountryName;
    }

    public void setInternationalCode(String internationalCode) {
        this.internationalCode = internationalCode;
    }

    public void setInternationalCodeId(String internationalCodeId) {
        this.internationalCodeId = internationalCodeId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public void setSecondAddress(String secondAddress) {
        this.secondAddress = secondAddress;
    }
}
