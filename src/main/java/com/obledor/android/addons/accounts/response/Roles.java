/*
 * Pairs a role id with a boxed access flag from JSON; when CanAccess is missing the flag is null,
 * and unboxing it to boolean throws NullPointerException.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Access right of one role on an account, sweep, enrollment or investment item.
 */
public class Roles implements Serializable {

    @SerializedName("RoleId")
    private String roleId;
    @SerializedName("CanAccess")
    private Boolean canAccess;

    public String getRoleId() {
        return roleId;
    }

    public Boolean getCanAccess() {
        return canAccess;
    }
}
