/*
 * Describes one record from a JSON reply: its roles, several separate name fields for people and
 * businesses, deposit and transfer-option settings, and extended properties. Each field maps to a
 * fixed key through its annotation and has a plain getter and setter. Nothing is computed or
 * validated, so which fields are filled depends entirely on the reply.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable {

    /**
     * Most fields use capitalized names that match their keys, but extendedProperties does not.
     * Only the annotations fix the JSON keys, so Java names can change without affecting the
     * format.
     */
    @SerializedName("Roles")
    private List<Role> Roles;
    /**
     * The name fields from here to CustomerName are independent strings; none is derived from
     * another. Code that shows a name must pick which one to read and handle each being null.
     */
    @SerializedName("TradeName")
    private String TradeName;
    @SerializedName("CompanyName")
    private String CompanyName;
    @SerializedName("BusinessName")
    private String BusinessName;
    @SerializedName("LastName")
    private String LastName;
    @SerializedName("MiddleName")
    private String MiddleName;
    @SerializedName("FirstName")
    private String FirstName;
    @SerializedName("RetailName")
    private String RetailName;
    @SerializedName("LegalName")
    private String LegalName;
    @SerializedName("RegistrationName")
    private String RegistrationName;
    @SerializedName("CustomerName")
    private String CustomerName;
    /**
     * Boxed Boolean: null when the key is absent, which is distinct from false.
     */
    @SerializedName("SenderAccountIdentifierRequired")
    private Boolean SenderAccountIdentifierRequired;
    /**
     * Kept as a String, so any leading zeros or separators in the reference stay exactly as
     * received.
     */
    @SerializedName("DirectDepositReferenceNumber")
    private String DirectDepositReferenceNumber;
    @SerializedName("IsAutoDepositEnabled")
    private Boolean IsAutoDepositEnabled;
    @SerializedName("TransferOptions")
    private List<String> TransferOptions;
    /**
     * The explicit null equals Java's default, so a missing key still leaves null rather than an
     * empty list.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    public String getTradeName() {
        return TradeName;
    }

    public void setTradeName(String tradeName) {
        TradeName = tradeName;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getBusinessName() {
        return BusinessName;
    }

    public void setBusinessName(String businessName) {
        BusinessName = businessName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String middleName) {
        MiddleName = middleName;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getRetailName() {
        return RetailName;
    }

    public void setRetailName(String retailName) {
        RetailName = retailName;
    }

    public String getLegalName() {
        return LegalName;
    }

    public void setLegalName(String legalName) {
        LegalName = legalName;
    }

    public String getRegistrationName() {
        return RegistrationName;
    }

    public void setRegistrationName(String registrationName) {
        RegistrationName = registrationName;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    /**
     * Returns a boxed Boolean, so using the result directly in an if unboxes it and throws
     * NullPointerException when it is null.
     */
    public Boolean isSenderAccountIdentifierRequired() {
        return SenderAccountIdentifierRequired;
    }

    public void setSenderAccountIdentifierRequired(Boolean senderAccountIdentifierRequired) {
        SenderAccountIdentifierRequired = senderAccountIdentifierRequired;
    }

    public String getDirectDepositReferenceNumber() {
        return DirectDepositReferenceNumber;
    }

    public void setDirectDepositReferenceNumber(String directDepositReferenceNumber) {
        DirectDepositReferenceNumber = directDepositReferenceNumber;
    }

    /**
     * The name differs from the IsAutoDepositEnabled field, but as with the other accessors, that
     * has no effect on the JSON key.
     */
    public Boolean isAutoDepositEnabled() {
        return IsAutoDepositEnabled;
    }

    public void setAutoDepositEnabled(Boolean autoDepositEnabled) {
        IsAutoDepositEnabled = autoDepositEnabled;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<String> getTransferOptions() {
        return TransferOptions;
    }

    /**
     * Stores the caller's list by reference without copying; later changes to that list change
     * this object too.
     */
    public void setTransferOptions(List<String> transferOptions) {
        TransferOptions = transferOptions;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

}
