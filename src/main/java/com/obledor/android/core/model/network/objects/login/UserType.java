/*
 * Holds two flags for a user as Gson parses them; both are boxed, so either is null when its key
 * is missing from the JSON.
 */
package com.obledor.android.core.model.network.objects.login;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserType implements Serializable {
    @SerializedName("Corporate")
    private Boolean corporate;
    @SerializedName("AliasType")
    private Integer aliasType;

    public Boolean getCorporate() {
        return corporate;
    }

    public Integer getAliasType() {
        return aliasType;
    }
}
