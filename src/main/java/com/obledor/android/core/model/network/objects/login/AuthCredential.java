/*
 * Carries a password, coordinates, an encrypted flag and an access code type id, all set by the
 * constructor; only the password can be replaced afterwards.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthCredential implements Serializable {
    @SerializedName("Password")
    private String password;
    @SerializedName("Coordinates")
    private String coordinates;
    /**
     * The boxed Boolean and Integer may be null, and Gson's default settings leave null fields out
     * of the JSON it writes, so an unset flag sends no key at all.
     */
    @SerializedName("Encrypted")
    private Boolean encrypted;
    @SerializedName("AccessCodeTypeId")
    private Integer accessCodeTypeId;

    public AuthCredential(String password, String coordinates, Boolean encrypted, Integer accessCodeTypeId) {
        this.password = password;
        this.coordinates = coordinates;
        this.encrypted = encrypted;
        this.accessCodeTypeId = accessCodeTypeId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public Boolean getEncrypted() {
        return encrypted;
    }

    public Integer getAccessCodeTypeId() {
        return accessCodeTypeId;
    }
}
