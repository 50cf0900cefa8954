/*
 * Holds one credential entry read from JSON. Gson binds each field to the capitalised key in its
 * @SerializedName, and the getters and setters only read or replace that field, with no checks.
 * Every field is a boxed type, so a key missing from the payload leaves its field null rather than
 * zero or false. The class is Serializable so an instance can travel through Java serialization,
 * which works because UUID, Integer, String, Byte and Boolean are all serializable.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class CredentialDescription implements Serializable {

    /**
     * Gson's built-in UUID adapter parses the standard hyphenated text form, so a malformed string
     * makes deserialization fail instead of leaving the field null.
     */
    @SerializedName("UserAccessCodeId")
    private UUID userAccessCodeId;
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;
    @SerializedName("AccessCodeTypeDescription")
    private String accessCodeTypeDescription;
    @SerializedName("AccessCodeStatusId")
    private Integer accessCodeStatusId;
    @SerializedName("CredentialTypeId")
    private Integer credentialTypeId;
    @SerializedName("CredentialTypeDescription")
    private String credentialTypeDescription;
    /**
     * Held as a Byte rather than a Boolean, so the JSON value is read as a number; a JSON true or
     * false under this key does not parse into this field.
     */
    @SerializedName("IsPrimary")
    private Byte isPrimary;
    @SerializedName("Level")
    private Integer level;
    @SerializedName("IsValid")
    private Boolean isValid;
    @SerializedName("RequiresChallenge")
    private Boolean requiresChallenge;

    /**
     * Arguments are bound by position, and several neighbours share a type: the Integer ids, the
     * two description Strings and the two trailing Booleans. Swapped arguments therefore compile
     * without any warning.
     */
    public CredentialDescription(UUID userAccessCodeId, Integer accessCodeTypeId, String accessCodeTypeDescription, Integer accessCodeStatusId, Integer credentialTypeId, String credentialTypeDescription, Byte isPrimary, Integer level, Boolean isValid, Boolean requiresChallenge) {
        this.userAccessCodeId = userAccessCodeId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.accessCodeTypeDescription = accessCodeTypeDescription;
        this.accessCodeStatusId = accessCodeStatusId;
        this.credentialTypeId = credentialTypeId;
        this.credentialTypeDescription = credentialTypeDescription;
        this.isPrimary = isPrimary;
        this.level = level;
        this.isValid = isValid;
        this.requiresChallenge = requiresChallenge;
    }

    public Integer getAccessCodeStatusId() {
        return accessCodeStatusId;
    }

    public String getAccessCodeTypeDescription() {
        return accessCodeTypeDescription;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public String getCredentialTypeDescription() {
        return credentialTypeDescription;
    }

    public Integer getCredentialTypeId() {
        return credentialTypeId;
    }

    public Byte getIsPrimary() {
        return isPrimary;
    }

    public Integer getLevel() {
        return level;
    }

    public Boolean getRequiresChallenge() {
        return requiresChallenge;
    }

    public UUID getUserAccessCodeId() {
        return userAccessCodeId;
    }

    /**
     * The accessor pair for isValid is getValid and setValid, not getIsValid, even though the
     * field is isValid and the JSON key is IsValid.
     */
    public Boolean getValid() {
        return isValid;
    }

    public void setAccessCodeStatusId(Integer accessCodeStatusId) {
        this.accessCodeStatusId = accessCodeStatusId;
    }

    public void setAccessCodeTypeDescription(String accessCodeTypeDescription) {
        this.accessCodeTypeDescription = accessCodeTypeDescription;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setCredentialTypeDescription(String credentialTypeDescription) {
        this.credentialTypeDescription = credentialTypeDescription;
    }

    public void setCredentialTypeId(Integer credentialTypeId) {
        this.credentialTypeId = credentialTypeId;
    }

    public void setIsPrimary(Byte isPrimary) {
        this.isPrimary = isPrimary;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setRequiresChallenge(Boolean requiresChallenge) {
        this.requiresChallenge = requiresChallenge;
    }

    public void setUserAccessCodeId(UUID userAccessCodeId) {
        this.userAccessCodeId = userAccessCodeId;
    }

    public void setValid(Boolean valid) {
        isValid = valid;
    }

    @Override
    public String toString() {
        // Prints every field; a null field appears as the text null, because string concatenation
        // converts a null reference that way.
        return "CredentialDescription{" +
                "userAccessCodeId=" + userAccessCodeId +
                ", accessCodeTypeId=" + accessCodeTypeId +
                ", accessCodeTypeDescription='" + accessCodeTypeDescription + '\'' +
                ", accessCodeStatusId='" + accessCodeStatusId + '\'' +
                ", credentialTypeId=" + credentialTypeId +
                ", credentialTypeDescription='" + credentialTypeDescription + '\'' +
                ", isPrimary=" + isPrimary +
                ", level=" + level +
                ", isValid=" + isValid +
                ", requiresChallenge=" + requiresChallenge +
                '}';
    }
}
