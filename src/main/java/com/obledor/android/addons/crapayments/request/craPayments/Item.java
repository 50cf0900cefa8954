/*
 * Holds a customer or business record that Gson maps to and from JSON, with each field bound by
 * @SerializedName to a key spelled like the field. It has only plain getters and setters, with no
 * logic between them. Because it is Serializable, it can also be passed whole through Java
 * serialization.
 */
package com.obledor.android.addons.crapayments.request.craPayments;

import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance needs the RoleItem and ExtendedPropertie elements in its lists
 * to be Serializable as well, or writing it throws NotSerializableException.
 */
public class Item implements Serializable {

    @SerializedName("Roles")
    private List<RoleItem> Roles;
    /**
     * A primitive boolean, so it can never hold null and reads false when it has not been set.
     */
    @SerializedName("Consent")
    private boolean Consent;
    @SerializedName("BusinessNumber")
    private String BusinessNumber;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;
    @SerializedName("OwnerLastName")
    private String OwnerLastName;
    @SerializedName("OwnerFirstName")
    private String OwnerFirstName;
    @SerializedName("Birthdate")
    private String Birthdate;
    @SerializedName("SIN")
    private String SIN;
    @SerializedName("LastName")
    private String LastName;
    @SerializedName("FirstName")
    private String FirstName;

    @SerializedName("AccountNumber")
    private String AccountNumber;

    public List<RoleItem> getRoles() {
        return Roles;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list show up in this
     * item; the same holds for setExtendedProperties.
     */
    public void setRoles(List<RoleItem> roles) {
        Roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public boolean getConsent() {
        return Consent;
    }

    public void setConsent(boolean consent) {
        Consent = consent;
    }

    public String getBusinessNumber() {
        return BusinessNumber;
    }

    public void setBusinessNumber(String businessNumber) {
        BusinessNumber = businessNumber;
    }

    public String getOwnerLastName() {
        return OwnerLastName;
    }

    public void setOwnerLastName(String ownerLastName) {
        OwnerLastName = ownerLastName;
    }

    public String getOwnerFirstName() {
        return OwnerFirstName;
    }

    public void setOwnerFirstName(String ownerFirstName) {
        OwnerFirstName = ownerFirstName;
    }

    public String getBirthdate() {
        return Birthdate;
    }

    public void setBirthdate(String birthdate) {
        Birthdate = birthdate;
    }

    public String getSIN() {
        return SIN;
    }

    /**
     * The parameter shadows the field, so the this. prefix is needed; a bare SIN = SIN would
     * assign the parameter to itself and leave the field unchanged, and the same applies to
     * setLastName and setFirstName.
     */
    public void setSIN(String SIN) {
        this.SIN = SIN;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getAccountNumber() {
        return AccountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        AccountNumber = accountNumber;
    }
}
