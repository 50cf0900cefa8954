/*
 * Carries an alias, three numeric type ids, a device id and an extended data string, which Gson
 * maps to the JSON keys given on each field. Values are set through the constructor or the setters
 * and are read back unchanged.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.StringAppendUtils;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID, Java serialization computes one from the class structure,
 * so changing fields or methods makes earlier serialized copies unreadable.
 */
public class AuthenticationData implements Serializable {
    @SerializedName("AliasValue")
    private String aliasValue;
    /**
     * The three type ids are boxed Integer values, so a key missing from the JSON leaves null
     * rather than 0, and unboxing such a value into an int throws NullPointerException.
     */
    @SerializedName("AliasTypeId")
    private Integer aliasTypeId;
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;
    @SerializedName("CredentialTypeId")
    private Integer credentialTypeId;
    @SerializedName("DeviceId")
    private String deviceId;
    @SerializedName("AuthenticationExtendedData")
    private String authenticationExtendedData;

    @Override
    public String toString() {
        // Strings are quoted and Integers are not, for example aliasTypeId=1;
        // StringAppendUtils.concatenate receives the builder, the extended data and the closing
        // quote and brace.
        return StringAppendUtils.concatenate(new StringBuilder("AuthenticationData{aliasValue='").append(aliasValue)
                        .append("', aliasTypeId=").append(aliasTypeId)
                        .append(", accessCodeTypeId=").append(accessCodeTypeId)
                        .append(", credentialTypeId=").append(credentialTypeId)
                        .append(", deviceId='").append(deviceId)
                        .append("', authenticationExtendedData='"),
                authenticationExtendedData,
                "'}");
    }

    /**
     * Stores each argument as given with no checks, so null is accepted for every one.
     */
    public AuthenticationData(String aliasValue, Integer aliasTypeId, Integer accessCodeTypeId, Integer credentialTypeId, String deviceId, String authenticationExtendedData) {
        this.aliasValue = aliasValue;
        this.aliasTypeId = aliasTypeId;
        this.accessCodeTypeId = accessCodeTypeId;
        this.credentialTypeId = credentialTypeId;
        this.deviceId = deviceId;
        this.authenticationExtendedData = authenticationExtendedData;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }

    public Integer getAliasTypeId() {
        return aliasTypeId;
    }

    public String getAliasValue() {
        return aliasValue;
    }

    public String getAuthenticationExtendedData() {
        return authenticationExtendedData;
    }

    public Integer getCredentialTypeId() {
        return credentialTypeId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setAccessCodeTypeId(Integer accessCodeTypeId) {
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public void setAliasTypeId(Integer aliasTypeId) {
        this.aliasTypeId = aliasTypeId;
    }

    public void setAliasValue(String aliasValue) {
        this.aliasValue = aliasValue;
    }

    public void setAuthenticationExtendedData(String authenticationExtendedData) {
        this.authenticationExtendedData = authenticationExtendedData;
    }

    public void setCredentialTypeId(Integer credentialTypeId) {
        this.credentialTypeId = credentialTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
