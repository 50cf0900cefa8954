/*
 * Holds an Interac e-Transfer profile as a Gson-mapped, Serializable object: contact details,
 * names, language, customer type, limit group, roles and extended properties, plus the entity the
 * profile belongs to. A short constructor fills only the entity pair. A full constructor fills
 * every field. Getters and setters read and replace single fields with no validation or copying.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes the InteracETransfersName, Role and
 * ExtendedPropertie instances it holds. Any of them that is not Serializable causes a
 * NotSerializableException at runtime.
 */
public class InteracProfileItem implements Serializable {

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("EntityName")
    private String entityName;

    @SerializedName("ProfileId")
    private String profileId;

    @SerializedName("Email")
    private String email;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    /**
     * Kept apart from phoneNumber, so a full number has to be assembled by whoever reads both
     * fields.
     */
    @SerializedName("PhoneNumberInternationalCode")
    private String phoneNumberInternationalCode;

    /**
     * A nested object, not a string, so the "LegalName" key maps to a JSON object shaped by
     * InteracETransfersName.
     */
    @SerializedName("LegalName")
    private InteracETransfersName legalName;

    @SerializedName("RegistrationName")
    private String registrationName;

    @SerializedName("BusinessName")
    private String businessName;

    @SerializedName("TradeName")
    private String tradeName;

    /**
     * Only the translated notification method is mapped here; a raw "NotificationMethod" key in
     * the JSON is ignored by this class.
     */
    @SerializedName("NotificationMethodTranslated")
    private String notificationMethodTranslated;

    @SerializedName("PreferredLanguageId")
    private String preferredLanguageId;

    @SerializedName("CustomerType")
    private String customerType;

    /**
     * Kept as the raw string from the JSON; no date parsing or format check happens in this class.
     */
    @SerializedName("BirthDate")
    private String birthDate;

    @SerializedName("LimitGroupId")
    private String limitGroupId;

    /**
     * Boxed Boolean: an absent key leaves it null rather than false.
     */
    @SerializedName("HasProfile")
    private Boolean hasProfile;

    /**
     * Gson builds this list from the JSON array; an absent key leaves it null rather than empty.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;

    @SerializedName("Roles")
    private List<Role> roles;

    /**
     * Fills only the entity id and name and leaves every other field null, which is enough to
     * identify the entity without any profile details.
     */
    public InteracProfileItem(String entityId, String entityName) {
        this.entityId = entityId;
        this.entityName = entityName;
    }

    /**
     * The parameter order does not follow the field order: entityId and entityName come last. Most
     * parameters are Strings, so a misplaced argument compiles and ends up in the wrong field.
     */
    public InteracProfileItem(String profileId, String email, String phoneNumber, String phoneNumberInternationalCode, InteracETransfersName legalName, String registrationName, String businessName, String tradeName, String notificationMethodTranslated, String preferredLanguageId, String customerType, String birthDate, String limitGroupId, Boolean hasProfile, List<ExtendedPropertie> extendedProperties, List<Role> roles, String entityId, String entityName) {
        this.profileId = profileId;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.phoneNumberInternationalCode = phoneNumberInternationalCode;
        this.legalName = legalName;
        this.registrationName = registrationName;
        this.businessName = businessName;
        this.tradeName = tradeName;
        this.notificationMethodTranslated = notificationMethodTranslated;
        this.preferredLanguageId = preferredLanguageId;
        this.customerType = customerType;
        this.birthDate = birthDate;
        this.limitGroupId = limitGroupId;
        this.hasProfile = hasProfile;
        this.extendedProperties = extendedProperties;
        this.roles = roles;
        this.entityId = entityId;
        this.entityName = entityName;
    }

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

    public String getLimitGroupId() {
        return limitGroupId;
    }

    public void setLimitGroupId(String limitGroupId) {
        this.limitGroupId = limitGroupId;
    }

    /**
     * Returns the boxed value, so using it directly in a condition throws NullPointerException
     * when the key was absent.
     */
    public Boolean getHasProfile() {
        return hasProfile;
    }

    public void setHasProfile(Boolean hasProfile) {
        this.hasProfile = hasProfile;
    }

    /**
     * Returns the stored list itself, so changes through it alter this object.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * Returns the stored roles list itself, not a copy; the same list reference is kept by
     * setRoles.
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
