/*
 * Holds one role's id and whether that role may access, as Gson reads them from the RoleId and
 * CanAccess keys; a key missing from the reply leaves its field null.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Access right of one role on a wire or wire result.
 */
public class Role implements Serializable {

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
