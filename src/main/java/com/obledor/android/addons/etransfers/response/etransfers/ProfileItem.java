/*
 * Holds one profile record that Gson maps from JSON, with each private field bound to the exact
 * key named in its @SerializedName annotation. Renaming a Java field is therefore harmless, but
 * changing an annotation string breaks the mapping. Every member is a plain getter and setter pair
 * with no validation, copying or defaults, so whatever the payload or a caller supplies comes back
 * unchanged, including null for any key that was absent. The record carries a nested legal name
 * object next to nine flat name strings, plus lists of extended properties and Role entries.
 * Implementing Serializable lets a whole profile go through Java serialization, but only if the
 * name object, the list implementations and their elements are serializable too; Role is.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProfileItem implements Serializable {
    /**
     * ProfileId is kept as a String, so no numeric format is assumed or checked.
     */
    @SerializedName("ProfileId")
    private String profileId;
    @SerializedName("Email")
    private String email;
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    /**
     * The international code is stored apart from PhoneNumber and nothing here joins them, so a
     * caller that shows a full number must combine both itself.
     */
    @SerializedName("PhoneNumberInternationalCode")
    private String phoneNumberInternationalCode;
    @SerializedName("FirstLegalName")
    @Deprecated
    private String firstLegalName;
    @SerializedName("MiddleLegalName")
    @Deprecated
    private String middleLegalName;
    @SerializedName("LastLegalName")
    @Deprecated
    private String lastLegalName;
    @SerializedName("FirstName")
    @Deprecated
    private String firstName;
    @SerializedName("MiddleName")
    @Deprecated
    private String middleName;
    @SerializedName("LastName")
    @Deprecated
    private String lastName;
    @SerializedName("BusinessFirstName")
    @Deprecated
    private String businessFirstName;
    @SerializedName("BusinessMiddleName")
    @Deprecated
    private String businessMiddleName;
    @SerializedName("BusinessLastName")
    @Deprecated
    private String businessLastName;
    /**
     * LegalName arrives as a nested InteracETransfersName object rather than a flat string, so it
     * is null when the key is missing and must be checked before its parts are read.
     */
    @SerializedName("LegalName")
    private InteracETransfersName legalName;
    @SerializedName("RegistrationName")
    private String registrationName;
    @SerializedName("BusinessName")
    private String businessName;
    @SerializedName("TradeName")
    private String tradeName;
    @SerializedName("NotificationMethod")
    private String notificationMethod;
    /**
     * The raw method and a separately supplied translated text are both kept; neither is derived
     * from the other here.
     */
    @SerializedName("NotificationMethodTranslated")
    private String notificationMethodTranslated;
    @SerializedName("PreferredLanguageId")
    private String preferredLanguageId;
    @SerializedName("CustomerType")
    private String customerType;
    /**
     * BirthDate stays a raw String and nothing parses it, so any format check belongs to the
     * caller.
     */
    @SerializedName("BirthDate")
    private String birthDate;
    @SerializedName("ProfileType")
    private String profileType;
    @SerializedName("LimitGroupId")
    private String limitGroupId;
    /**
     * This is a boxed Boolean, so an absent key leaves it null, and a test such as if
     * (item.getHasProfile()) then throws NullPointerException on unboxing.
     */
    @SerializedName("HasProfile")
    private Boolean hasProfile;
    /**
     * The explicit null matches the Java default. An absent key yields a null list, not an empty
     * one, so iterate only after a null check.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;
    /**
     * This uses the same Role type as the Roles key of the beneficiary-account result, so one role
     * check can serve both payloads.
     */
    @SerializedName("Roles")
    private List<Role> roles = null;
    /**
     * EntityId and EntityName are independent strings, and no link between them or to ProfileId is
     * enforced.
     */
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;

    public String getProfileId() {
        return profileId;
    }

    public void setProfileId(String profileId) {
        this.profileId = profileId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getPhoneNumberInternationalCode() {
        return phoneNumberInternationalCode;
    }

    public void setPhoneNumberInternationalCode(String phoneNumberInternationalCode) {
        this.phoneNumberInternationalCode = phoneNumberInternationalCode;
    }

    /**
     * The deprecated accessors from here down only read and write the flat fields; nothing keeps
     * them in step with the nested legal name object.
     */
    @Deprecated
    public String getFirstLegalName() {
        return firstLegalName;
    }

    @Deprecated
    public void setFirstLegalName(String firstLegalName) {
        this.firstLegalName = firstLegalName;
    }

    @Deprecated
    public String getMiddleLegalName() {
        return middleLegalName;
    }

    @Deprecated
    public void setMiddleLegalName(String middleLegalName) {
        this.middleLegalName = middleLegalName;
    }

    @Deprecated
    public String getLastLegalName() {
        return lastLegalName;
    }

    @Deprecated
    public void setLastLegalName(String lastLegalName) {
        this.lastLegalName = lastLegalName;
    }

    @Deprecated
    public String getFirstName() {
        return firstName;
    }

    @Deprecated
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    @Deprecated
    public String getMiddleName() {
        return middleName;
    }

    @Deprecated
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @Deprecated
    public String getLastName() {
        return lastName;
    }

    @Deprecated
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Deprecated
    public String getBusinessFirstName() {
        return businessFirstName;
    }

    @Deprecated
    public void setBusinessFirstName(String businessFirstName) {
        this.businessFirstName = businessFirstName;
    }

    @Deprecated
    public String getBusinessMiddleName() {
        return businessMiddleName;
    }

    @Deprecated
    public void setBusinessMiddleName(String businessMiddleName) {
        this.businessMiddleName = businessMiddleName;
    }

    @Deprecated
    public String getBusinessLastName() {
        return businessLastName;
    }

    @Deprecated
    public void setBusinessLastName(String businessLastName) {
        this.businessLastName = businessLastName;
    }

    public InteracETransfersName getLegalName() {
        return legalName;
    }

    public void setLegalName(InteracETransfersName legalName) {
        this.legalName = legalName;
    }

    public String getRegistrationName() {
        return registrationName;
    }

    public void setRegistrationName(String registrationName) {
        this.registrationName = registrationName;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    public String getNotificationMethod() {
        return notificationMethod;
    }

    public void setNotificationMethod(String notificationMethod) {
        this.notificationMethod = notificationMethod;
    }

    public String getNotificationMethodTranslated() {
        return notificationMethodTranslated;
    }

    public void setNotificationMethodTranslated(String notificationMethodTranslated) {
        this.notificationMethodTranslated = notificationMethodTranslated;
    }

    public String getPreferredLanguageId() {
        return preferredLanguageId;
    }

    public void setPreferredLanguageId(String preferredLanguageId) {
        this.preferredLanguageId = preferredLanguageId;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getProfileType() {
        return profileType;
    }

    public void setProfileType(String profileType) {
        this.profileType = profileType;
    }

    public String getLimitGroupId() {
        return limitGroupId;
    }

    public void setLimitGroupId(String limitGroupId) {
        this.limitGroupId = limitGroupId;
    }

    public Boolean getHasProfile() {
        return hasProfile;
    }

    public void setHasProfile(Boolean hasProfile) {
        this.hasProfile = hasProfile;
    }

    /**
     * Returns the stored list itself rather than a copy, so a change a caller makes to it is seen
     * by every holder of this profile.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Also returns the live list, which is null when the payload had no Roles key.
     */
    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }
}
