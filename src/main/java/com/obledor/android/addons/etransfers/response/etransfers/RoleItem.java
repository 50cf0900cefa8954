/*
 * Pairs a role id with a CanAccess flag. The flag is a Boolean, so a missing key gives null, which
 * a caller must tell apart from true and false.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Access right of one role on an e-Transfer item or result.
 */
public class RoleItem implements Serializable {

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
