/*
 * Models a contact as a mutable bean. Gson fills every field from the JSON, and nearly every field
 * also has a setter, so a caller can edit the object in place. The exceptions are
 * displayAccountNumber, needToUpdateTheAnswer and contactMethods, which have only getters, and
 * contactNotificationTypeDescription, which has only a setter. The answer is held only as the
 * AnswerEncripted string, and nothing in this class transforms it.
 */
package com.obledor.android.addons.etransfers.response.etransfers.manageContacts;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.etransfers.request.etransfers.ContactMethods;

import java.io.Serializable;
import java.util.List;

/**
 * An e-Transfer contact: how it is notified, the security question sent with transfers, and its
 * address for the payment network.
 */
public class EtransferContact implements Serializable {

    @SerializedName("ContactId")
    private String contactId;
    /**
     * ProfileId is an Integer wrapper, so it is null when absent and must be checked before
     * unboxing.
     */
    @SerializedName("ProfileId")
    private Integer profileId;
    @SerializedName("EntityId")
    private String entityId;
    @SerializedName("EntityName")
    private String entityName;
    @SerializedName("ContactName")
    private String contactName;
    @SerializedName("FirstName")
    private String firstName;
    @SerializedName("MiddleName")
    private String middleName;
    @SerializedName("LastName")
    private String lastName;
    @SerializedName("Email")
    private String email;
    /**
     * The phone number and its international code are stored separately. Nothing here joins them,
     * so a caller must combine the two when a full number is needed.
     */
    @SerializedName("PhoneNumber")
    private String phoneNumber;
    @SerializedName("PhoneNumberInternationalCode")
    private String phoneNumberInternationalCode;
    /**
     * The notification type id and its description are set independently. Changing one never
     * updates the other, so a caller switching the type must set both to keep them consistent.
     */
    @SerializedName("ContactNotificationTypeId")
    private String contactNotificationTypeId;
    @SerializedName("ContactNotificationTypeDescription")
    private String contactNotificationTypeDescription;
    @SerializedName("PreferredLanguageId")
    private String preferredLanguageId;
    @SerializedName("Question")
    private String question;
    @SerializedName("AnswerEncripted")
    private String answerEncripted;
    /**
     * This is a primitive boolean with no setter. Only parsing can set it, and a missing key reads
     * as false.
     */
    @SerializedName("NeedToUpdateTheAnswer")
    private boolean needToUpdateTheAnswer;
    /**
     * OneTimeContact is a Boolean wrapper here, so a missing key gives null rather than false. A
     * caller must check it before unboxing.
     */
    @SerializedName("OneTimeContact")
    private Boolean oneTimeContact;
    /**
     * Only accountNumber has a setter. Changing it leaves displayAccountNumber holding the parsed
     * value, so the two can disagree afterwards.
     */
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("Address1")
    private String address1;
    @SerializedName("Address2")
    private String address2;
    @SerializedName("City")
    private String city;
    @SerializedName("Province")
    private String province;
    @SerializedName("PostalCode")
    private String postalCode;
    @SerializedName("Country")
    private String country;
    /**
     * The contact methods list has no setter. It is null, not empty, when the key is absent.
     */
    @SerializedName("ContactMethods")
    private List<ContactMethods> contactMethods;

    public String getContactId() {
        return contactId;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public Integer getProfileId() {
        return profileId;
    }

    public void setProfileId(Integer profileId) {
        this.profileId = profileId;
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

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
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

    public String getContactNotificationTypeId() {
        return contactNotificationTypeId;
    }

    public void setContactNotificationTypeId(String contactNotificationTypeId) {
        this.contactNotificationTypeId = contactNotificationTypeId;
    }

    /**
     * There is no matching getter, so a description written here cannot be read back through this
     * class. It is still carried along when Gson writes the object to JSON or when Java
     * serialization copies it.
     */
    public void setContactNotificationTypeDescription(String contactNotificationTypeDescription) {
        this.contactNotificationTypeDescription = contactNotificationTypeDescription;
    }

    public String getPreferredLanguageId() {
        return preferredLanguageId;
    }

    public void setPreferredLanguageId(String preferredLanguageId) {
        this.preferredLanguageId = preferredLanguageId;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswerEncripted() {
        return answerEncripted;
    }

    public void setAnswerEncripted(String answerEncripted) {
        this.answerEncripted = answerEncripted;
    }

    /**
     * There is only a getter, so the flag reflects the parsed JSON and cannot be cleared through
     * this class.
     */
    public boolean getNeedToUpdateTheAnswer() {
        return needToUpdateTheAnswer;
    }

    public Boolean getOneTimeContact() {
        return oneTimeContact;
    }

    public void setOneTimeContact(Boolean oneTimeContact) {
        this.oneTimeContact = oneTimeContact;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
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

    public List<ContactMethods> getContactMethods() {
        return contactMethods;
    }
}
