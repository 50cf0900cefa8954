/*
 * Holds destination bank and wire details that Gson parses from a response: bank and currency
 * strings, a bank address split over several fields, extended properties, two step flags, a total
 * amount and two ids. Several Java names differ from their JSON keys, so the annotations, not the
 * field names, decide what is read. Accessors only store and return values; nothing computes or
 * checks them. Every field is a reference type, so each is null whenever its key is absent.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Gson creates instances through the implicit no-argument constructor. No field holds a value
 * until parsing or a setter fills it.
 */
public class DestinationBankDetailsItem implements Serializable {

    @SerializedName("Currency")
    private String currency;
    @SerializedName("DestinationBank")
    private String destinationBank;
    @SerializedName("DestinationBankDescription")
    private String destinationBankDescription;
    /**
     * The key FinancialInstitutionSwiftBic feeds the field financialInstitutionSWIFTCode. Renaming
     * the field does not affect JSON reading, but changing the annotation string stops the value
     * from loading.
     */
    @SerializedName("FinancialInstitutionSwiftBic")
    private String financialInstitutionSWIFTCode;
    /**
     * AddressLineOne and AddressLineTwo fill addressLine1 and addressLine2. Search by key text,
     * not field name, when tracing a value from the response.
     */
    @SerializedName("AddressLineOne")
    private String addressLine1;
    @SerializedName("AddressLineTwo")
    private String addressLine2;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("Country")
    private String country;
    @SerializedName("DestinationCountryDescription")
    private String destinationCountryDescription;
    /**
     * The setter stores the caller's list reference without copying. Later changes to that list
     * show up here.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;
    /**
     * isDomesticWire and isLastStep are boxed, and their accessors are named
     * getDomesticWire/setDomesticWire and getLastStep/setLastStep. Gson reads fields, not
     * accessors, so these names do not affect parsing. Unboxing a null flag throws
     * NullPointerException.
     */
    @SerializedName("IsDomesticWire")
    private Boolean isDomesticWire;
    @SerializedName("IsLastStep")
    private Boolean isLastStep;
    /**
     * The total is null when absent. A JSON amount such as 250 arrives as 250.0.
     */
    @SerializedName("TotalAmount")
    private Double totalAmount;
    /**
     * Because this is an Integer, a fractional value, or one above 2147483647, makes Gson fail the
     * whole parse rather than truncate it.
     */
    @SerializedName("TransactionId")
    private Integer transactionId;
    /**
     * Because this is a Double, an id of 42 is held as 42.0, and String.valueOf turns it into
     * "42.0", not "42".
     */
    @SerializedName("ProcessId")
    private Double processId;

    public Double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(Double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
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

    public String getFinancialInstitutionSWIFTCode() {
        return financialInstitutionSWIFTCode;
    }

    public void setFinancialInstitutionSWIFTCode(String financialInstitutionSWIFTCode) {
        this.financialInstitutionSWIFTCode = financialInstitutionSWIFTCode;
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

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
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

    public String getDestinationCountryDescription() {
        return destinationCountryDescription;
    }

    public void setDestinationCountryDescription(String destinationCountryDescription) {
        this.destinationCountryDescription = destinationCountryDescription;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.ExtendedProperties = extendedProperties;
    }

    /**
     * Returns the boxed flag as is, so the result is null when the key was absent.
     */
    public Boolean getDomesticWire() {
        return isDomesticWire;
    }

    public void setDomesticWire(Boolean domesticWire) {
        isDomesticWire = domesticWire;
    }

    /**
     * Same as getDomesticWire: the result is null when IsLastStep was missing from the response.
     */
    public Boolean getLastStep() {
        return isLastStep;
    }

    public void setLastStep(Boolean lastStep) {
        isLastStep = lastStep;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public Double getProcessId() {
        return processId;
    }

    public void setProcessId(Double processId) {
        this.processId = processId;
    }
}
