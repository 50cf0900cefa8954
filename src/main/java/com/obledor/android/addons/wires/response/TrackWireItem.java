/*
 * Holds one tracked wire transfer as Gson reads it from JSON. Each private field is filled from
 * the JSON key named in its @SerializedName, and each has a plain getter and setter that do no
 * checks or conversion. The class implements Serializable, so an instance can pass whole through
 * Java serialization; that also needs every field value, including the extended-properties list
 * and its elements, to be serializable. Any key missing from the JSON leaves its field null, so
 * callers must null-check every getter, the amount included.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * There is no explicit constructor, so Gson and callers use the implicit no-argument one. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing a field makes older serialized instances unreadable.
 */
public class TrackWireItem implements Serializable {

    /**
     * A boxed Double rather than double, so an absent or JSON-null Amount stays null instead of
     * 0.0; unboxing it without a check throws NullPointerException.
     */
    @SerializedName("Amount")
    private Double amount;

    /**
     * Read as its own key and never derived from amount here, so the two can disagree if only one
     * is set through its setter.
     */
    @SerializedName("AmountFormatted")
    private String amountFormatted;

    /**
     * Stored as the raw string from the payload; nothing in this class checks it against a list of
     * currencies.
     */
    @SerializedName("Currency")
    private String currency;

    /**
     * A free-form string rather than an enum, so any status value the payload carries is accepted
     * unchanged.
     */
    @SerializedName("Status")
    private String status;

    /**
     * Account numbers are kept as strings, so leading zeros and non-digit characters survive
     * exactly as sent.
     */
    @SerializedName("SourceAccountNumber")
    private String sourceAccountNumber;

    @SerializedName("RecipientName")
    private String recipientName;

    @SerializedName("DestinationAccountNumber")
    private String destinationAccountNumber;

    @SerializedName("MessageToRecipient")
    private String messageToRecipient;

    /**
     * RecipientCountry and RecipientCountryDescription arrive as independent keys; this class
     * neither links nor validates one against the other.
     */
    @SerializedName("RecipientCountry")
    private String recipientCountry;

    @SerializedName("RecipientCountryDescription")
    private String recipientCountryDescription;

    @SerializedName("DestinationBank")
    private String destinationBank;

    @SerializedName("DestinationBankDescription")
    private String destinationBankDescription;

    @SerializedName("DestinationBankFinancialInstitutionSwiftBic")
    private String destinationBankFinancialInstitutionSwiftBic;

    /**
     * The destination bank address is split across separate line, city, province, postal code and
     * country fields; any of them may be null on its own.
     */
    @SerializedName("DestinationBankAddressLineOne")
    private String destinationBankAddressLineOne;

    @SerializedName("DestinationBankAddressLineTwo")
    private String destinationBankAddressLineTwo;

    @SerializedName("DestinationBankCity")
    private String destinationBankCity;

    @SerializedName("DestinationBankProvince")
    private String destinationBankProvince;

    @SerializedName("DestinationBankPostalCode")
    private String destinationBankPostalCode;

    @SerializedName("DestinationBankCountry")
    private String destinationBankCountry;

    @SerializedName("DestinationBankDestinationCountryDescription")
    private String destinationBankDestinationCountryDescription;

    /**
     * Declared last among the payload fields while its accessors come first in the class; member
     * order has no effect on Gson mapping.
     */
    @SerializedName("WireUETR")
    private String wireUETR;

    /**
     * The explicit null equals the default. When the key is absent the list stays null rather than
     * empty, so iterate it only after a null check.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    public String getWireUETR() {
        return wireUETR;
    }

    public void setWireUETR(String wireUETR) {
        this.wireUETR = wireUETR;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getAmountFormatted() {
        return amountFormatted;
    }

    public void setAmountFormatted(String amountFormatted) {
        this.amountFormatted = amountFormatted;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getSourceAccountNumber() {
        return sourceAccountNumber;
    }

    public void setSourceAccountNumber(String sourceAccountNumber) {
        this.sourceAccountNumber = sourceAccountNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public String getDestinationAccountNumber() {
        return this.destinationAccountNumber;
    }

    public void setDestinationAccountNumber(String destinationAccountNumber) {
        this.destinationAccountNumber = destinationAccountNumber;
    }

    public String getMessageToRecipient() {
        return messageToRecipient;
    }

    public void setMessageToRecipient(String messageToRecipient) {
        this.messageToRecipient = messageToRecipient;
    }

    public String getRecipientCountry() {
        return recipientCountry;
    }

    public void setRecipientCountry(String recipientCountry) {
        this.recipientCountry = recipientCountry;
    }

    public String getRecipientCountryDescription() {
        return recipientCountryDescription;
    }

    public void setRecipientCountryDescription(String recipientCountryDescription) {
        this.recipientCountryDescription = recipientCountryDescription;
    }

    public String getDestinationBank() {
        return destinationBank;
    }

    public void setDestinationBank(String destinationBank) {
        this.destinationBank = destinationBank;
    }

    public String getDestinationBankDescription() {
        return destinationBankDescription;
    }

    public void setDestinationBankDescription(String destinationBankDescription) {
        this.destinationBankDescription = destinationBankDescription;
    }

    public String getDestinationBankFinancialInstitutionSwiftBic() {
        return destinationBankFinancialInstitutionSwiftBic;
    }

    public void setDestinationBankFinancialInstitutionSwiftBic(String destinationBankFinancialInstitutionSwiftBic) {
        this.destinationBankFinancialInstitutionSwiftBic = destinationBankFinancialInstitutionSwiftBic;
    }

    public String getDestinationBankAddressLineOne() {
        return destinationBankAddressLineOne;
    }

    public void setDestinationBankAddressLineOne(String destinationBankAddressLineOne) {
        this.destinationBankAddressLineOne = destinationBankAddressLineOne;
    }

    public String getDestinationBankAddressLineTwo() {
        return destinationBankAddressLineTwo;
    }

    public void setDestinationBankAddressLineTwo(String destinationBankAddressLineTwo) {
        this.destinationBankAddressLineTwo = destinationBankAddressLineTwo;
    }

    public String getDestinationBankCity() {
        return destinationBankCity;
    }

    public void setDestinationBankCity(String destinationBankCity) {
        this.destinationBankCity = destinationBankCity;
    }

    public String getDestinationBankProvince() {
        return destinationBankProvince;
    }

    public void setDestinationBankProvince(String destinationBankProvince) {
        this.destinationBankProvince = destinationBankProvince;
    }

    public String getDestinationBankPostalCode() {
        return destinationBankPostalCode;
    }

    public void setDestinationBankPostalCode(String destinationBankPostalCode) {
        this.destinationBankPostalCode = destinationBankPostalCode;
    }

    public String getDestinationBankCountry() {
        return destinationBankCountry;
    }

    public void setDestinationBankCountry(String destinationBankCountry) {
        this.destinationBankCountry = destinationBankCountry;
    }

    public String getDestinationBankDestinationCountryDescription() {
        return destinationBankDestinationCountryDescription;
    }

    public void setDestinationBankDestinationCountryDescription(String destinationBankDestinationCountryDescription) {
        this.destinationBankDestinationCountryDescription = destinationBankDestinationCountryDescription;
    }

    /**
     * Returns the stored list reference itself, so a caller that changes the list changes this
     * object too.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through this object.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }


}
