/*
 * Holds the intermediary-bank and correspondent-bank details of a wire transfer as Gson reads them
 * from JSON, binding each field to the key in its @SerializedName annotation rather than to the
 * Java field name. The fields form a header (ids, amount, currency, destination) and two bank
 * blocks. Each block opens with a boolean flag and continues with code, description, SWIFT/BIC and
 * address strings. Nothing here checks that a block's strings are filled when its flag is true,
 * and no field is derived from another. The class is Serializable so instances can pass through
 * Java serialization, which also needs the list elements to be serializable.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntermediaryBankDetailsItem implements Serializable {

    /**
     * Gson binds by the annotation string, not the capitalised field name, so renaming the field
     * is harmless but changing the string stops the server value from being read.
     */
    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("ProcessId")
    private Double ProcessId;

    @SerializedName("TotalAmount")
    private Double totalAmount;

    /**
     * Currency is a plain string kept as given; nothing here checks its length or case.
     */
    @SerializedName("Currency")
    private String currency;

    @SerializedName("DestinationCountryDescription")
    private String destinationCountryDescription;

    /**
     * Primitive boolean: an absent or null key leaves false, so a response that omits IsLastStep
     * cannot be told apart from an explicit false. The other primitive flags in this class behave
     * the same way.
     */
    @SerializedName("IsLastStep")
    private boolean IsLastStep;

    @SerializedName("IsDomesticWire")
    private boolean IsDomesticWire;

    /**
     * Flag for the intermediary block; the strings after it stay null when their keys are missing,
     * whatever this flag says.
     */
    @SerializedName("IntermediaryBankPreferences")
    private boolean intermediaryBankPreferences;

    /**
     * Each description sits beside its code field (intermediaryBank and
     * intermediaryBankDescription, for example) and is filled independently, so one being set does
     * not guarantee the other is.
     */
    @SerializedName("IntermediaryBankPreferencesDescription")
    private String intermediaryBankPreferencesDescription;

    @SerializedName("IntermediaryBank")
    private String intermediaryBank;

    @SerializedName("IntermediaryBankDescription")
    private String intermediaryBankDescription;

    /**
     * SWIFT/BIC value stored exactly as received, with no format or length check in this class.
     */
    @SerializedName("IntermediaryFinancialInstitutionSwiftBic")
    private String intermediaryFinancialInstitutionSwiftBic;

    @SerializedName("IntermediaryBankAddressLineOne")
    private String intermediaryBankAddressLineOne;

    @SerializedName("IntermediaryBankAddressLineTwo")
    private String intermediaryBankAddressLineTwo;

    @SerializedName("IntermediaryBankCity")
    private String intermediaryBankCity;

    @SerializedName("IntermediaryBankProvince")
    private String intermediaryBankProvince;

    @SerializedName("IntermediaryBankPostalCode")
    private String intermediaryBankPostalCode;

    @SerializedName("IntermediaryBankCountry")
    private String intermediaryBankCountry;

    /**
     * Opens the correspondent-bank block, which mirrors the intermediary block field for field:
     * flag, code, description, SWIFT/BIC, two address lines, city, province, postal code and
     * country.
     */
    @SerializedName("CorrespondentRecipientBank")
    private boolean correspondentRecipientBank;

    @SerializedName("CorrespondentBank")
    private String correspondentBank;

    @SerializedName("CorrespondentBankDescription")
    private String correspondentBankDescription;

    @SerializedName("CorrespondentFinancialInstitutionSwiftBic")
    private String correspondentFinancialInstitutionSwiftBic;

    @SerializedName("CorrespondentBankAddressLineOne")
    private String correspondentBankAddressLineOne;

    @SerializedName("CorrespondentBankAddressLineTwo")
    private String correspondentBankAddressLineTwo;

    @SerializedName("CorrespondentBankCity")
    private String correspondentBankCity;

    @SerializedName("CorrespondentBankProvince")
    private String correspondentBankProvince;

    @SerializedName("CorrespondentBankPostalCode")
    private String correspondentBankPostalCode;

    @SerializedName("CorrespondentBankCountry")
    private String correspondentBankCountry;

    /**
     * Separate flag with its own description string; no code ties it to
     * correspondentRecipientBank, so both can be true or both false at once.
     */
    @SerializedName("UseInternationalCorrespondentBank")
    private boolean useInternationalCorrespondentBank;

    @SerializedName("UseInternationalCorrespondentBankDescription")
    private String useInternationalCorrespondentBankDescription;

    /**
     * Null, not an empty list, when the key is absent, so callers iterate only after a null check.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    /**
     * Boxed overload: passing null clears the id. A plain int argument selects the int overload
     * further down instead, because Java prefers an exact primitive match over boxing.
     */
    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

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

    public boolean isUseInternationalCorrespondentBank() {
        return useInternationalCorrespondentBank;
    }

    public void setUseInternationalCorrespondentBank(boolean useInternationalCorrespondentBank) {
        this.useInternationalCorrespondentBank = useInternationalCorrespondentBank;
    }

    public String getUseInternationalCorrespondentBankDescription() {
        return useInternationalCorrespondentBankDescription;
    }

    public void setUseInternationalCorrespondentBankDescription(String useInternationalCorrespondentBankDescription) {
        this.useInternationalCorrespondentBankDescription = useInternationalCorrespondentBankDescription;
    }

    /**
     * Returns the stored Double, including null when ProcessId was missing from the response.
     */
    public Double getProcessId() {
        return ProcessId;
    }

    public void setProcessId(Double processId) {
        ProcessId = processId;
    }

    /**
     * May return null when the response had no TransactionId; see the field.
     */
    public Integer getTransactionId() {
        return TransactionId;
    }

    /**
     * Overload for callers holding a primitive; the value is autoboxed into the Integer field, so
     * setTransactionId(7) stores Integer 7 and getTransactionId then returns it.
     */
    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    /**
     * Gson reads and writes the field IsLastStep directly and never calls accessors, so this
     * method's name has no effect on JSON binding.
     */
    public boolean isLastStep() {
        return IsLastStep;
    }

    public void setLastStep(boolean lastStep) {
        IsLastStep = lastStep;
    }

    public boolean isDomesticWire() {
        return IsDomesticWire;
    }

    public void setDomesticWire(boolean domesticWire) {
        IsDomesticWire = domesticWire;
    }

    /**
     * Returns false both for an explicit false and for a missing key, because the field is a
     * primitive boolean.
     */
    public boolean isIntermediaryBankPreferences() {
        return intermediaryBankPreferences;
    }

    public void setIntermediaryBankPreferences(boolean intermediaryBankPreferences) {
        this.intermediaryBankPreferences = intermediaryBankPreferences;
    }

    public String getIntermediaryBank() {
        return intermediaryBank;
    }

    public void setIntermediaryBank(String intermediaryBank) {
        this.intermediaryBank = intermediaryBank;
    }

    public String getIntermediaryBankDescription() {
        return intermediaryBankDescription;
    }

    public void setIntermediaryBankDescription(String intermediaryBankDescription) {
        this.intermediaryBankDescription = intermediaryBankDescription;
    }

    public String getIntermediaryFinancialInstitutionSwiftBic() {
        return intermediaryFinancialInstitutionSwiftBic;
    }

    public void setIntermediaryFinancialInstitutionSwiftBic(String intermediaryFinancialInstitutionSwiftBic) {
        this.intermediaryFinancialInstitutionSwiftBic = intermediaryFinancialInstitutionSwiftBic;
    }

    public String getIntermediaryBankAddressLineOne() {
        return intermediaryBankAddressLineOne;
    }

    public void setIntermediaryBankAddressLineOne(String intermediaryBankAddressLineOne) {
        this.intermediaryBankAddressLineOne = intermediaryBankAddressLineOne;
    }

    public String getIntermediaryBankAddressLineTwo() {
        return intermediaryBankAddressLineTwo;
    }

    public void setIntermediaryBankAddressLineTwo(String intermediaryBankAddressLineTwo) {
        this.intermediaryBankAddressLineTwo = intermediaryBankAddressLineTwo;
    }

    public String getIntermediaryBankCity() {
        return intermediaryBankCity;
    }

    public void setIntermediaryBankCity(String intermediaryBankCity) {
        this.intermediaryBankCity = intermediaryBankCity;
    }

    public String getIntermediaryBankProvince() {
        return intermediaryBankProvince;
    }

    public void setIntermediaryBankProvince(String intermediaryBankProvince) {
        this.intermediaryBankProvince = intermediaryBankProvince;
    }

    public String getIntermediaryBankPostalCode() {
        return intermediaryBankPostalCode;
    }

    public void setIntermediaryBankPostalCode(String intermediaryBankPostalCode) {
        this.intermediaryBankPostalCode = intermediaryBankPostalCode;
    }

    public String getIntermediaryBankCountry() {
        return intermediaryBankCountry;
    }

    public void setIntermediaryBankCountry(String intermediaryBankCountry) {
        this.intermediaryBankCountry = intermediaryBankCountry;
    }

    /**
     * Same primitive-boolean rule: a missing CorrespondentRecipientBank key reads as false.
     */
    public boolean isCorrespondentRecipientBank() {
        return correspondentRecipientBank;
    }

    public void setCorrespondentRecipientBank(boolean correspondentRecipientBank) {
        this.correspondentRecipientBank = correspondentRecipientBank;
    }

    public String getCorrespondentBank() {
        return correspondentBank;
    }

    public void setCorrespondentBank(String correspondentBank) {
        this.correspondentBank = correspondentBank;
    }

    public String getCorrespondentBankDescription() {
        return correspondentBankDescription;
    }

    public void setCorrespondentBankDescription(String correspondentBankDescription) {
        this.correspondentBankDescription = correspondentBankDescription;
    }

    public String getCorrespondentFinancialInstitutionSwiftBic() {
        return correspondentFinancialInstitutionSwiftBic;
    }

    public void setCorrespondentFinancialInstitutionSwiftBic(String correspondentFinancialInstitutionSwiftBic) {
        this.correspondentFinancialInstitutionSwiftBic = correspondentFinancialInstitutionSwiftBic;
    }

    public String getCorrespondentBankAddressLineOne() {
        return correspondentBankAddressLineOne;
    }

    public void setCorrespondentBankAddressLineOne(String correspondentBankAddressLineOne) {
        this.correspondentBankAddressLineOne = correspondentBankAddressLineOne;
    }

    public String getCorrespondentBankAddressLineTwo() {
        return correspondentBankAddressLineTwo;
    }

    public void setCorrespondentBankAddressLineTwo(String correspondentBankAddressLineTwo) {
        this.correspondentBankAddressLineTwo = correspondentBankAddressLineTwo;
    }

    public String getCorrespondentBankCity() {
        return correspondentBankCity;
    }

    public void setCorrespondentBankCity(String correspondentBankCity) {
        this.correspondentBankCity = correspondentBankCity;
    }

    public String getCorrespondentBankProvince() {
        return correspondentBankProvince;
    }

    public void setCorrespondentBankProvince(String correspondentBankProvince) {
        this.correspondentBankProvince = correspondentBankProvince;
    }

    public String getCorrespondentBankPostalCode() {
        return correspondentBankPostalCode;
    }

    public void setCorrespondentBankPostalCode(String correspondentBankPostalCode) {
        this.correspondentBankPostalCode = correspondentBankPostalCode;
    }

    public String getCorrespondentBankCountry() {
        return correspondentBankCountry;
    }

    public void setCorrespondentBankCountry(String correspondentBankCountry) {
        this.correspondentBankCountry = correspondentBankCountry;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are also seen
     * through this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    /**
     * Keeps the given reference without copying; null is accepted and later returned unchanged by
     * the getter.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public String getIntermediaryBankPreferencesDescription() {
        return intermediaryBankPreferencesDescription;
    }

    public void setIntermediaryBankPreferencesDescription(String intermediaryBankPreferencesDescription) {
        this.intermediaryBankPreferencesDescription = intermediaryBankPreferencesDescription;
    }

    public String getDestinationCountryDescription() {
        return destinationCountryDescription;
    }

    public void setDestinationCountryDescription(String destinationCountryDescription) {
        this.destinationCountryDescription = destinationCountryDescription;
    }
}
