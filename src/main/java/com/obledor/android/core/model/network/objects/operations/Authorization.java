/*
 * Holds an operation's authorization result as Gson parses it. It keeps a Boolean outcome, a
 * reason, the profile and alias values used, and the creation date, all as the server sends them.
 */
package com.obledor.android.core.model.network.objects.operations;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Authorization implements Serializable {
    /**
     * A boxed Boolean, so there are three states: true, false, or null when the key is missing.
     */
    @SerializedName("AnAuthorization")
    private Boolean anAuthorization;
    @SerializedName("Reason")
    private String reason;
    @SerializedName("AuthorizationProfileValue")
    private String authorizationProfileValue;
    @SerializedName("AuthorizationAliasValue")
    private String authorizationAliasValue;
    @SerializedName("AuthorizationCreationDate")
    private String authorizationCreationDate;

    public Boolean getAnAuthorization() {
        return anAuthorization;
    }

    public String getReason() {
        return reason;
    }

    public String getAuthorizationProfileValue() {
        return authorizationProfileValue;
    }

    public String getAuthorizationAliasValue() {
        return authorizationAliasValue;
    }

    public String getAuthorizationCreationDate() {
        return authorizationCreationDate;
    }
}
