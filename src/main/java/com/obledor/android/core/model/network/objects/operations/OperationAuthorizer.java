/*
 * Holds one authorizer entry of the list that OperationAuthorizationsDetail carries under its
 * "Collection" key, with Gson mapping each field to the key named in its @SerializedName
 * annotation. It shares the alias, channel, profile, status, creation-date and flag keys with
 * OperationAuthorizationDetail, and adds customer id, name and reason. The two constructors differ
 * only in whether reason is set. Getters and setters read and replace single fields with no
 * checks.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OperationAuthorizer implements Serializable {
    @SerializedName("AliasTypeId")
    private Integer aliasTypeId;
    @SerializedName("AliasValue")
    private String aliasValue;
    @SerializedName("ChannelId")
    private Integer channelId;
    /**
     * Creation date stays as raw JSON text with no parsing or format check.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("IsAnAuthorization")
    private Boolean isAnAuthorization;
    @SerializedName("IsAnExecutionSent")
    private Boolean isAnExecutionSent;
    @SerializedName("IsUserAdherent")
    private Boolean isUserAdherent;
    @SerializedName("Name")
    private String name;
    @SerializedName("OperationAuthorizationStatusDescription")
    private String operationAuthorizationStatusDescription;
    @SerializedName("OperationAuthorizationStatusId")
    private Integer operationAuthorizationStatusId;
    @SerializedName("ProfileValue")
    private String profileValue;
    /**
     * Reason is the only field the twelve-argument constructor leaves unset, so objects built that
     * way report null here until setReason is called.
     */
    @SerializedName("Reason")
    private String reason;

    /**
     * Twelve-argument form that fills every field except reason; its arguments follow the field
     * declaration order with reason left out.
     */
    public OperationAuthorizer(Integer aliasTypeId, String aliasValue, Integer channelId, String creationDate, String customerId, Boolean isAnAuthorization, Boolean isAnExecutionSent, Boolean isUserAdherent, String name, String operationAuthorizationStatusDescription, Integer operationAuthorizationStatusId, String profileValue) {
        this.aliasTypeId = aliasTypeId;
        this.aliasValue = aliasValue;
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.customerId = customerId;
        this.isAnAuthorization = isAnAuthorization;
        this.isAnExecutionSent = isAnExecutionSent;
        this.isUserAdherent = isUserAdherent;
        this.name = name;
        this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
        this.operationAuthorizationStatusId = operationAuthorizationStatusId;
        this.profileValue = profileValue;
    }

    /**
     * Thirteen-argument form that repeats the twelve assignments above and adds reason; the two
     * bodies are separate copies, so a new field has to be assigned in both to keep them in step.
     */
    public OperationAuthorizer(Integer aliasTypeId, String aliasValue, Integer channelId, String creationDate, String customerId, Boolean isAnAuthorization, Boolean isAnExecutionSent, Boolean isUserAdherent, String name, String operationAuthorizationStatusDescription, Integer operationAuthorizationStatusId, String profileValue, String reason) {
        this.aliasTypeId = aliasTypeId;
        this.aliasValue = aliasValue;
        this.channelId = channelId;
        this.creationDate = creationDate;
        this.customerId = customerId;
        this.isAnAuthorization = isAnAuthorization;
        this.isAnExecutionSent = isAnExecutionSent;
        this.isUserAdherent = isUserAdherent;
        this.name = name;
        this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
        this.operationAuthorizationStatusId = operationAuthorizationStatusId;
        this.profileValue = profileValue;
        this.reason = reason;
    }

    public Integer getAliasTypeId() {
        return aliasTypeId;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    /**
     * Boolean getters drop the "is" prefix of their fields and return boxed values, so unboxing a
     * null result into a primitive boolean throws NullPointerException.
     */
    public Boolean getAnAuthorization() {
        return isAnAuthorization;
    }

    public Boolean getAnExecutionSent() {
        return isAnExecutionSent;
    }

    public Integer getChannelId() {
        return channelId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getName() {
        return name;
    }

    public String getOperationAuthorizationStatusDescription() {
        return operationAuthorizationStatusDescription;
    }

    /**
     * The status id is boxed, so == compares object identity, not value; e.g. two separately
     * parsed ids of 200 can compare unequal with ==, while Integer.equals compares the numbers.
     */
    public Integer getOperationAuthorizationStatusId() {
        return operationAuthorizationStatusId;
    }

    public String getProfileValue() {
        return profileValue;
    }

    public String getReason() {
        return reason;
    }

    public Boolean getUserAdherent() {
        return isUserAdherent;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    /**
     * Setters write straight into the fields with no validation, so null or any integer value is
     * accepted as is.
     */
    public void setAnAuthorization(Boolean anAuthorization) {
        isAnAuthorization = anAuthorization;
    }

    public void setAnExecutionSent(Boolean anExecutionSent) {
        isAnExecutionSent = anExecutionSent;
    }

    public void setChannelId(Integer channelId) {
        this.channelId = channelId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationAuthorizationStatusDescription(String operationAuthorizationStatusDescription) {
        this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
    }

    public void setOperationAuthorizationStatusId(Integer operationAuthorizationStatusId) {
        this.operationAuthorizationStatusId = operationAuthorizationStatusId;
    }

    public void setProfileValue(String profileValue) {
        this.profileValue = profileValue;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setUserAdherent(Boolean userAdherent) {
        isUserAdherent = userAdherent;
    }

    /**
     * One-line dump of all thirteen fields, with strings in single quotes and nulls printed as
     * null, so an unset reason shows as reason='null'.
     */
    @Override
    public String toString() {
        return "OperationAuthorizer{" +
                "aliasTypeId=" + aliasTypeId +
                ", aliasValue='" + aliasValue + '\'' +
                ", channelId=" + channelId +
                ", creationDate='" + creationDate + '\'' +
                ", customerId='" + customerId + '\'' +
                ", isAnAuthorization=" + isAnAuthorization +
                ", isAnExecutionSent=" + isAnExecutionSent +
                ", isUserAdherent=" + isUserAdherent +
                ", name='" + name + '\'' +
                ", operationAuthorizationStatusDescription='" + operationAuthorizationStatusDescription + '\'' +
                ", operationAuthorizationStatusId=" + operationAuthorizationStatusId +
                ", profileValue='" + profileValue + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }
}
