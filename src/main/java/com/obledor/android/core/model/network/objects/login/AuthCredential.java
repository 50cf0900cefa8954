package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthCredential implements Serializable {
    @SerializedName("CredentialType")
    private Integer credentialType;
    @SerializedName("Password")
    private String password;

    public Integer getCredentialType() {
        return credentialType;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
