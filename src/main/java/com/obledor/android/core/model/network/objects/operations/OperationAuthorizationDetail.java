/*
 * Holds one operation-authorization record that Gson maps to and from JSON, with each field's key
 * fixed by its @SerializedName annotation. The constructor fills every field at once, and the
 * getters and setters read or replace single fields with no checks, so any field may be null.
 * Nested data arrives as an Adherent object and a list of ContactCustomer entries, both kept by
 * reference. The class also implements Serializable with a fixed version id, and toString prints
 * every field.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.obledor.android.core.model.network.objects.customer.ContactCustomer;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OperationAuthorizationDetail implements Serializable {

    /**
     * Fixed stream version id for Java serialization; keeping it unchanged lets streams written
     * with a compatible field layout be read back, while changing it makes them fail with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -3249513032490950659L;
    @SerializedName("AliasValue")
    private String aliasValue;
    @SerializedName("AliasTypeId")
    private Integer aliasTypeId;
    /**
     * The master alias pair sits under its own keys beside aliasValue and aliasTypeId; the two
     * pairs are stored independently and never compared.
     */
    @SerializedName("MasterAliasValue")
    private String masterAliasValue;
    @SerializedName("MasterAliasTypeId")
    private Integer masterAliasTypeId;
    @SerializedName("ChannelId")
    private Integer channelId;
    @SerializedName("ProfileValue")
    private String profileValue;
    @SerializedName("IsAnAuthorization")
    private Boolean isAnAuthorization;
    @SerializedName("IsAnExecutionSent")
    private Boolean isAnExecutionSent;
    /**
     * Status id and status description come from separate keys and are kept side by side with no
     * check that they agree.
     */
    @SerializedName("OperationAuthorizationStatusId")
    private Integer operationAuthorizationStatusId;
    @SerializedName("OperationAuthorizationStatusDescription")
    private String operationAuthorizationStatusDescription;
    /**
     * Creation date stays as raw JSON text; nothing here parses it or checks its format.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("IsUserAdherent")
    private Boolean isUserAdherent;
    /**
     * Java serialization of this record also writes this nested object, so it throws
     * NotSerializableException if the Adherent instance's class does not implement Serializable.
     */
    @SerializedName("AdherentInfo")
    private Adherent adherentInfo;
    @SerializedName("Customers")
    private List<ContactCustomer> customers;

    /**
     * Assigns all fourteen fields in declaration order without validation; the customers list is
     * stored by reference, so later changes to the caller's list show through here.
     */
    public OperationAuthorizationDetail(String aliasValue, Integer aliasTypeId, String masterAliasValue, Integer masterAliasTypeId, Integer channelId, String profileValue, Boolean isAnAuthorization, Boolean isAnExecutionSent, Integer operationAuthorizationStatusId, String operationAuthorizationStatusDescription, String creationDate, Boolean isUserAdherent, Adherent adherentInfo, List<ContactCustomer> customers) {
        this.aliasValue = aliasValue;
        this.aliasTypeId = aliasTypeId;
        this.masterAliasValue = masterAliasValue;
        this.masterAliasTypeId = masterAliasTypeId;
        this.channelId = channelId;
        this.profileValue = profileValue;
        this.isAnAuthorization = isAnAuthorization;
        this.isAnExecutionSent = isAnExecutionSent;
        this.operationAuthorizationStatusId = operationAuthorizationStatusId;
        this.operationAuthorizationStatusDescription = operationAuthorizationStatusDescription;
        this.creationDate = creationDate;
        this.isUserAdherent = isUserAdherent;
        this.adherentInfo = adherentInfo;
        this.customers = customers;
    }

    /**
     * Returns the same constant for every instance; Gson skips static fields by default, so this
     * id plays no part in the JSON.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public Adherent getAdherentInfo() {
        return adherentInfo;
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

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes entries changes
     * this object's state.
     */
    public List<ContactCustomer> getCustomers() {
        return customers;
    }

    public Integer getMasterAliasTypeId() {
        return masterAliasTypeId;
    }

    public String getMasterAliasValue() {
        return masterAliasValue;
    }

    public String getOperationAuthorizationStatusDescription() {
        return operationAuthorizationStatusDescription;
    }

    public Integer getOperationAuthorizationStatusId() {
        return operationAuthorizationStatusId;
    }

    public String getProfileValue() {
        return profileValue;
    }

    public Boolean getUserAdherent() {
        return isUserAdherent;
    }

    public void setAdherentInfo(Adherent adherentInfo) {
        this.adherentInfo = adherentInfo;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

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

    public void setCustomers(List<ContactCustomer> customers) {
        this.customers = customers;
    }

    public void setMasterAliasTypeId(Integer masterAliasTypeId) {
        this.masterAliasTypeId = masterAliasTypeId;
    }

    public void setMasterAliasValue(String masterAliasValue) {
        this.masterAliasValue = masterAliasValue;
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

    public void setUserAdherent(Boolean userAdherent) {
        isUserAdherent = userAdherent;
    }

    /**
     * Builds a one-line dump of every field, with string fields in single quotes, nulls printed as
     * null, and adherentInfo and customers shown through their own toString, e.g. aliasValue "123"
     * yields aliasValue='123'.
     */
    @Override
    public String toString() {
        return "OperationAuthorizationDetail{" +
                "aliasValue='" + aliasValue + '\'' +
                ", aliasTypeId=" + aliasTypeId +
                ", masterAliasValue='" + masterAliasValue + '\'' +
                ", masterAliasTypeId=" + masterAliasTypeId +
                ", channelId=" + channelId +
                ", profileValue='" + profileValue + '\'' +
                ", isAnAuthorization=" + isAnAuthorization +
                ", isAnExecutionSent=" + isAnExecutionSent +
                ", operationAuthorizationStatusId=" + operationAuthorizationStatusId +
                ", operationAuthorizationStatusDescription='" + operationAuthorizationStatusDescription + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", isUserAdherent=" + isUserAdherent +
                ", adherentInfo=" + adherentInfo +
                ", customers=" + customers +
                '}';
    }
}
