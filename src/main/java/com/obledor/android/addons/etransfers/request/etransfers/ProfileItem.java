/*
 * Maps an Interac e-Transfer profile to and from JSON with Gson and can be passed around by Java
 * serialization. It holds names, contact details, notification method in raw and translated form,
 * language, customer and profile type, birth date, limit group, roles and extended properties.
 * Field names are lowercased while the JSON keys come from the annotations. With no declared
 * constructor, instances start empty and are filled by Gson or by setters.
 */
package com.obledor.android.addons.etransfers.request.etransfers;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing this object also serializes the LegalName, Role and ExtendedPropertie instances it
 * holds, so each must be Serializable.
 */
public class ProfileItem implements Serializable {

    /**
     * The lowercase field name does not matter on the wire; the annotation supplies the
     * "EntityName" key.
     */
    @SerializedName("EntityName")
    private String entityname;

    @SerializedName("EntityId")
    private String entityid;

    @SerializedName("ProfileId")
    private String profileid;

    @SerializedName("Email")
    private String email;

    @SerializedName("PhoneNumber")
    private String phonenumber;

    @SerializedName("PhoneNumberInternationalCode")
    private String phonenumberinternationalcode;

    /**
     * Uses this package's LegalName type, unlike InteracProfileItem, which uses
     * InteracETransfersName for the same key.
     */
    @SerializedName("LegalName")
    private LegalName legalname;

    @SerializedName("RegistrationName")
    private String registrationname;

    @SerializedName("BusinessName")
    private String businessname;

    @SerializedName("TradeName")
    private String tradename;

    /**
     * Both the raw and the translated notification method are kept; they are set independently and
     * nothing here keeps them consistent.
     */
    @SerializedName("NotificationMethod")
    private String notificationmethod;

    @SerializedName("NotificationMethodTranslated")
    private String notificationmethodtranslated;

    @SerializedName("PreferredLanguageId")
    private String preferredlanguageid;

    @SerializedName("CustomerType")
    private String customertype;

    @SerializedName("BirthDate")
    private String birthdate;

    /**
     * Only this profile class maps "ProfileType"; InteracProfileItem has no such field.
     */
    @SerializedName("ProfileType")
    private String profiletype;

    @SerializedName("LimitGroupId")
    private String limitgroupid;

    /**
     * Primitive boolean: an absent key leaves it false, and it is always written to JSON because
     * it can never be null.
     */
    @SerializedName("HasProfile")
    private boolean hasprofile;

    /**
     * Null when the JSON has no "ExtendedProperties" key; the getter returns the stored list, not
     * a copy.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedproperties;

    @SerializedName("Roles")
    private List<Role> roles;

    public String getEntityname() {
        return entityname;
    }

    public void setEntityname(String entityname) {
        this.entityname = entityname;
    }

    public String getEntityid() {
        return entityid;
    }

    public void setEntityid(String entityid) {
        this.entityid = entityid;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public List<ExtendedPropertie> getExtendedproperties() {
        return extendedproperties;
    }

    public void setExtendedproperties(List<ExtendedPropertie> extendedproperties) {
        this.extendedproperties = extendedproperties;
    }

    /**
     * Uses the "is" prefix of a primitive boolean getter; Gson reads the field directly, so this
     * name does not affect the JSON.
     */
    public boolean isHasprofile() {
        return hasprofile;
    }

    public void setHasprofile(boolean hasprofile) {
        this.hasprofile = hasprofile;
    }

    public String getLimitgroupid() {
        return limitgroupid;
    }

    public void setLimitgroupid(String limitgroupid) {
        this.limitgroupid = limitgroupid;
    }

    public String getProfiletype() {
        return profiletype;
    }

    public void setProfiletype(String profiletype) {
        this.profiletype = profiletype;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getCustomertype() {
        return customertype;
    }

    public void setCustomertype(String customertype) {
        this.customertype = customertype;
    }

    public String getPreferredlanguageid() {
        return preferredlanguageid;
    }

    public void setPreferredlanguageid(String preferredlanguageid) {
        this.preferredlanguageid = preferredlanguageid;
    }

    public String getNotificationmethodtranslated() {
        return notificationmethodtranslated;
    }

    public void setNotificationmethodtranslated(String notificationmethodtranslated) {
        this.notificationmethodtranslated = notificationmethodtranslated;
    }

    public String getNotificationmethod() {
        return notificationmethod;
    }

    public void setNotificationmethod(String notificationmethod) {
        this.notificationmethod = notificationmethod;
    }

    public String getTradename() {
        return tradename;
    }

    public void setTradename(String tradename) {
        this.tradename = tradename;
    }

    public String getBusinessname() {
        return businessname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public String getRegistrationname() {
        return registrationname;
    }

    public void setRegistrationname(String registrationname) {
        this.registrationname = registrationname;
    }

    public LegalName getLegalname() {
        return legalname;
    }

    public void setLegalname(LegalName legalname) {
        this.legalname = legalname;
    }

    public String getPhonenumberinternationalcode() {
        return phonenumberinternationalcode;
    }

    public void setPhonenumberinternationalcode(String phonenumberinternationalcode) {
        this.phonenumberinternationalcode = phonenumberinternationalcode;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getProfileid() {
        return profileid;
    }

    public void setProfileid(String profileid) {
        this.profileid = profileid;
    }
}
