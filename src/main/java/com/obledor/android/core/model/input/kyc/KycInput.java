/*
 * Collects ten contact and address strings for a request built on BaseTransactionInput. The first
 * constructor also forwards operation, reference, schedule, description, amount, currency and
 * installment date to the transaction base. The second forwards only the component tag and
 * extended properties. Both assign the contact fields in the same order, and all of them can be
 * replaced through setters afterwards.
 */
package com.obledor.android.core.model.input.kyc;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.Date;
import java.util.List;

public class KycInput extends BaseTransactionInput {

    /**
     * country and fullCountryName are independent fields; nothing here keeps them consistent, so
     * setting one leaves the other as it was.
     */
    private String country;
    private String fullCountryName;
    private String city;
    private String postCode;
    private String firstAddress;
    private String secondAddress;
    private String phone;
    /**
     * internationalCode and internationalCodeId are stored separately from phone and from each
     * other, with no format checks.
     */
    private String internationalCode;
    private String internationalCodeId;
    private String email;


    /**
     * Prints the ten contact fields in declaration order, each quoted. The transaction data held
     * by BaseTransactionInput, such as amount and currency, does not appear.
     */
    @Override
    public String toString() {
        return "KycInput{" +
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
     * The transaction arguments come first and are passed to the base unchanged, with amount as a
     * String and installmentDate as a Date. The ten contact arguments follow, all of them Strings,
     * so swapping two of them still compiles without error.
     */
    public KycInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String operationId, String referenceId, ScheduleInput scheduleInput, String description, String amount, String currencyCode, Date installmentDate, String country, String fullCountryName, String city, String postCode, String firstAddress, String secondAddress, String phone, String internationalCode, String internationalCodeId, String email) {
        // The base call must be the first statement, so the contact fields are set only after the
        // transaction base is built.
        super(componentTag, extendedProperties, operationId, referenceId, scheduleInput, description, amount, currencyCode, installmentDate);
        this.country = country;
        this.fullCountryName = fullCountryName;
        this.city = city;
        this.postCode = postCode;
        this.firstAddress = firstAddress;
        this.secondAddress = secondAddress;
        this.phone = phone;
        this.internationalCode = internationalCode;
        this.internationalCodeId = internationalCodeId;
        this.email = email;
    }

    /**
     * Only the component tag and extended properties go to the base. This constructor sets no transaction fields.
     * The contact fields follow the same order as the constructor above.
     */
    public KycInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String country, String fullCountryName, String city, String postCode, String firstAddress, String secondAddress, String phone, String internationalCode, String internationalCodeId, String email) {
        super(componentTag, extendedProperties);
        this.country = country;
        this.fullCountryName = fullCountryName;
        this.city = city;
        this.postCode = postCode;
        this.firstAddress = firstAddress;
        this.secondAddress = secondAddress;
        this.phone = phone;
        this.internationalCode = internationalCode;
        this.internationalCodeId = internationalCodeId;
        this.email = email;
    }

    /**
     * Accessors return and set the stored Strings directly with no validation or trimming, so null
     * and empty values pass through unchanged.
     */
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

    /**
     * Setters may be called in any order and can leave the object holding a mix of values from
     * construction and from later updates.
     */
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
