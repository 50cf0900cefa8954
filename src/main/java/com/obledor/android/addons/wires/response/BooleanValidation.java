/*
 * Holds one Gson-mapped flag from the IsTrueRequired key, which stays null when the key is absent,
 * so unboxing needs a null check.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BooleanValidation implements Serializable {
    @SerializedName("IsTrueRequired")
    private Boolean isTrueRequired;

    public Boolean getIsTrueRequired() {
        return isTrueRequired;
    }

    public void setIsTrueRequired(Boolean isTrueRequired) {
        this.isTrueRequired = isTrueRequired;
    }
}
