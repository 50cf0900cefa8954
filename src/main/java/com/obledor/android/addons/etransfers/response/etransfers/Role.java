/*
 * Pairs a role id with a CanAccess flag bound by Gson. canAccess is a boxed Boolean, so a missing
 * key leaves it null rather than false.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Role implements Serializable {
    @SerializedName("RoleId")
    private String roleId;
    @SerializedName("CanAccess")
    private Boolean canAccess;

    public Role(String roleId, Boolean canAccess) {
        this.roleId = roleId;
        this.canAccess = canAccess;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public Boolean getCanAccess() {
        return canAccess;
    }

    public void setCanAccess(Boolean canAccess) {
        this.canAccess = canAccess;
    }
}
