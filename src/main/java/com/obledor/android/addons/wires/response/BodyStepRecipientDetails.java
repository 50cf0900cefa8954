/*
 * Carries the recipient step of a wire process as Gson reads it from JSON, with each field bound
 * to its key through @SerializedName, so the Java field names, capitalized or not, play no part in
 * parsing. The process and step values are kept as boxed types, so a missing key leaves null,
 * while their accessors take and return primitives. The recipient fields are plain strings passed
 * through without parsing or checks. No serialVersionUID is declared, so Java serialization
 * derives one from the class shape, and adding or removing members makes older serialized
 * instances fail to load.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BodyStepRecipientDetails implements Serializable {

    /**
     * Gson fills this from any JSON number. As a Double it keeps any fractional part, and it reads
     * null when the key is absent.
     */
    @SerializedName("ProcessId")
    private Double ProcessId;
    /**
     * Gson expects a whole number here, and a value with a fraction fails parsing rather than
     * being truncated.
     */
    @SerializedName("TransactionId")
    private Integer TransactionId;
    @SerializedName("IsLastStep")
    private Boolean IsLastStep;
    @SerializedName("IsDomesticWire")
    private Boolean IsDomesticWire;
    @SerializedName("RecipientMobilePhone")
    private String RecipientMobilePhone;
    @SerializedName("RecipientOccupation")
    private String RecipientOccupation;
    @SerializedName("RecipientBusinessNumber")
    private String RecipientBusinessNumber;
    @SerializedName("RecipientIdNumber")
    private String RecipientIdNumber;
    @SerializedName("RecipientIdTypeDescription")
    private String RecipientIdTypeDescription;
    @SerializedName("RecipientIdType")
    private String RecipientIdType;
    /**
     * The birthdate is stored as the raw JSON text, and no date format is parsed or checked here.
     */
    @SerializedName("RecipientBirthdate")
    private String RecipientBirthdate;
    /**
     * Its lowercase field name differs from its neighbours, but it behaves the same because the
     * annotation fixes the JSON key.
     */
    @SerializedName("OtherRelationshipToBeneficiary")
    private String otherRelationshipToBeneficiary;
    @SerializedName("RelationshipToBeneficiaryDescription")
    private String RelationshipToBeneficiaryDescription;
    @SerializedName("RelationshipToBeneficiary")
    private String RelationshipToBeneficiary;
    @SerializedName("MessageToRecipient")
    private String MessageToRecipient;
    @SerializedName("RecipientCountry")
    private String RecipientCountry;
    @SerializedName("RecipientPostalCode")
    private String RecipientPostalCode;
    @SerializedName("RecipientProvince")
    private String RecipientProvince;
    @SerializedName("RecipientCity")
    private String RecipientCity;
    @SerializedName("RecipientAddressLineTwo")
    private String RecipientAddressLineTwo;
    @SerializedName("RecipientAddressLineOne")
    private String RecipientAddressLineOne;
    @SerializedName("RecipientName")
    private String RecipientName;
    @SerializedName("RecipientTypeDescription")
    private String RecipientTypeDescription;
    @SerializedName("RecipientType")
    private String RecipientType;
    /**
     * The prefix, its description and the display form below are three separate keys. Nothing here
     * builds one from the others, so setting the number or the prefix leaves the display string
     * unchanged.
     */
    @SerializedName("RecipientMobilePhonePrefix")
    private String RecipientMobilePhonePrefix;
    @SerializedName("RecipientMobilePhonePrefixDescription")
    private String recipientMobilePhonePrefixDescription;
    @SerializedName("RecipientMobilePhoneDisplay")
    private String recipientMobilePhoneDisplay;
    /**
     * The explicit null only restates the default. A body without this key leaves the list null,
     * so callers must check before iterating.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    /**
     * Auto-unboxing the Double throws NullPointerException when the key was absent or null in the
     * JSON. Call this only on a parsed body that carried ProcessId, or after the setter has run.
     */
    public double getProcessId() {
        return ProcessId;
    }

    /**
     * The primitive argument is boxed when stored, so once any setter has run, the matching getter
     * can no longer hit null.
     */
    public void setProcessId(double processId) {
        ProcessId = processId;
    }

    /**
     * The same unboxing rule as getProcessId applies: a missing TransactionId makes this throw
     * NullPointerException instead of returning zero.
     */
    public int getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    /**
     * Returns the boxed flag unboxed, so an absent IsLastStep throws rather than reading as false.
     */
    public boolean isLastStep() {
        return IsLastStep;
    }

    public void setLastStep(boolean lastStep) {
        IsLastStep = lastStep;
    }

    /**
     * As with isLastStep, an absent IsDomesticWire key makes this throw instead of yielding false.
     */
    public boolean isDomesticWire() {
        return IsDomesticWire;
    }

    public void setDomesticWire(boolean domesticWire) {
        IsDomesticWire = domesticWire;
    }

    public String getRecipientMobilePhone() {
        return RecipientMobilePhone;
    }

    public void setRecipientMobilePhone(String recipientMobilePhone) {
        RecipientMobilePhone = recipientMobilePhone;
    }

    public String getRecipientOccupation() {
        return RecipientOccupation;
    }

    public void setRecipientOccupation(String recipientOccupation) {
        RecipientOccupation = recipientOccupation;
    }

    public String getRecipientBusinessNumber() {
        return RecipientBusinessNumber;
    }

    public void setRecipientBusinessNumber(String recipientBusinessNumber) {
        RecipientBusinessNumber = recipientBusinessNumber;
    }

    public String getRecipientIdNumber() {
        return RecipientIdNumber;
    }

    public void setRecipientIdNumber(String recipientIdNumber) {
        RecipientIdNumber = recipientIdNumber;
    }

    public String getRecipientIdTypeDescription() {
        return RecipientIdTypeDescription;
    }

    public void setRecipientIdTypeDescription(String recipientIdTypeDescription) {
        RecipientIdTypeDescription = recipientIdTypeDescription;
    }

    public String getRecipientIdType() {
        return RecipientIdType;
    }

    /**
     * Updating the code does not touch RecipientIdTypeDescription, so keep the pair consistent
     * yourself when changing one of them.
     */
    public void setRecipientIdType(String recipientIdType) {
        RecipientIdType = recipientIdType;
    }

    public String getRecipientBirthdate() {
        return RecipientBirthdate;
    }

    public void setRecipientBirthdate(String recipientBirthdate) {
        RecipientBirthdate = recipientBirthdate;
    }

    public String getOtherRelationshipToBeneficiary() {
        return otherRelationshipToBeneficiary;
    }

    public void setOtherRelationshipToBeneficiary(String otherRelationshipToBeneficiary) {
        this.otherRelationshipToBeneficiary = otherRelationshipToBeneficiary;
    }

    public String getRelationshipToBeneficiaryDescription() {
        return RelationshipToBeneficiaryDescription;
    }

    public void setRelationshipToBeneficiaryDescription(String relationshipToBeneficiaryDescription) {
        RelationshipToBeneficiaryDescription = relationshipToBeneficiaryDescription;
    }

    public String getRelationshipToBeneficiary() {
        return RelationshipToBeneficiary;
    }

    /**
     * The relationship code and its description are independent fields, and the free-text other
     * relationship is not cleared here either.
     */
    public void setRelationshipToBeneficiary(String relationshipToBeneficiary) {
        RelationshipToBeneficiary = relationshipToBeneficiary;
    }

    public String getMessageToRecipient() {
        return MessageToRecipient;
    }

    public void setMessageToRecipient(String messageToRecipient) {
        MessageToRecipient = messageToRecipient;
    }

    public String getRecipientCountry() {
        return RecipientCountry;
    }

    public void setRecipientCountry(String recipientCountry) {
        RecipientCountry = recipientCountry;
    }

    public String getRecipientPostalCode() {
        return RecipientPostalCode;
    }

    public void setRecipientPostalCode(String recipientPostalCode) {
        RecipientPostalCode = recipientPostalCode;
    }

    public String getRecipientProvince() {
        return RecipientProvince;
    }

    public void setRecipientProvince(String recipientProvince) {
        RecipientProvince = recipientProvince;
    }

    public String getRecipientCity() {
        return RecipientCity;
    }

    public void setRecipientCity(String recipientCity) {
        RecipientCity = recipientCity;
    }

    public String getRecipientAddressLineTwo() {
        return RecipientAddressLineTwo;
    }

    public void setRecipientAddressLineTwo(String recipientAddressLineTwo) {
        RecipientAddressLineTwo = recipientAddressLineTwo;
    }

    public String getRecipientAddressLineOne() {
        return RecipientAddressLineOne;
    }

    public void setRecipientAddressLineOne(String recipientAddressLineOne) {
        RecipientAddressLineOne = recipientAddressLineOne;
    }

    public String getRecipientName() {
        return RecipientName;
    }

    public void setRecipientName(String recipientName) {
        RecipientName = recipientName;
    }

    public String getRecipientTypeDescription() {
        return RecipientTypeDescription;
    }

    public void setRecipientTypeDescription(String recipientTypeDescription) {
        RecipientTypeDescription = recipientTypeDescription;
    }

    public String getRecipientType() {
        return RecipientType;
    }

    /**
     * As with the other code fields, changing the type leaves RecipientTypeDescription as it was.
     */
    public void setRecipientType(String recipientType) {
        RecipientType = recipientType;
    }

    public String getRecipientMobilePhonePrefix() {
        return RecipientMobilePhonePrefix;
    }

    public void setRecipientMobilePhonePrefix(String recipientMobilePhonePrefix) {
        RecipientMobilePhonePrefix = recipientMobilePhonePrefix;
    }

    public String getRecipientMobilePhonePrefixDescription() {
        return recipientMobilePhonePrefixDescription;
    }

    public void setRecipientMobilePhonePrefixDescription(String recipientMobilePhonePrefixDescription) {
        this.recipientMobilePhonePrefixDescription = recipientMobilePhonePrefixDescription;
    }

    public String getRecipientMobilePhoneDisplay() {
        return recipientMobilePhoneDisplay;
    }

    public void setRecipientMobilePhoneDisplay(String recipientMobilePhoneDisplay) {
        this.recipientMobilePhoneDisplay = recipientMobilePhoneDisplay;
    }

    /**
     * Returns the stored list itself, possibly null, so changes made through it alter this
     * object's state.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list are seen
     * here.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }
}
