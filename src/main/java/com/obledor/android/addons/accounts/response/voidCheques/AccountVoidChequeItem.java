/*
 * Holds the account and address fields of a void cheque as Gson reads them from a JSON response,
 * each field bound to the key in its SerializedName annotation. There is no constructor or setter,
 * so values arrive only through deserialization and are read back through the getters. A key
 * missing from the JSON leaves its field null.
 */
package com.obledor.android.addons.accounts.response.voidCheques;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The account details printed on a void cheque.
 */
public class AccountVoidChequeItem implements Serializable {

    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("TransitNumber")
    private String transitNumber;
    @SerializedName("InstitutionNumber")
    private String institutionNumber;
    @SerializedName("AddressLineOne")
    private String addressLineOne;
    @SerializedName("AddressLineTwo")
    private String addressLineTwo;
    @SerializedName("City")
    private String city;
    @SerializedName("PostalCode")
    private String postalCode;

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public String getTransitNumber() {
        return transitNumber;
    }

    public String getInstitutionNumber() {
        return institutionNumber;
    }

    public String getAddressLineOne() {
        return addressLineOne;
    }

    public String getAddressLineTwo() {
        return addressLineTwo;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }
}
