/*
 * Holds one identity entry: a numeric type plus a key string and a value string. Gson maps these
 * to the JSON keys IdentityType, IdentityKey and IdentityValue, and RecoverData collects these
 * entries in its items list.
 */
package com.obledor.android.core.model.network.objects.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RecoverDataItem implements Serializable {

    private static final long serialVersionUID = 98582983726562517L;

    @SerializedName("IdentityValue")
    private String identityValue;

    @SerializedName("IdentityKey")
    private String identityKey;

    /**
     * Boxed, so a missing IdentityType leaves it null, and comparing it to an int unboxes it and
     * throws.
     */
    @SerializedName("IdentityType")
    private Integer identityType;

    /**
     * Takes type, then value, then key, while the fields are declared value, key, type. The last
     * two arguments are both Strings, so passing key and value swapped still compiles and stores
     * them in the wrong fields.
     */
    public RecoverDataItem(Integer identityType, String identityValue, String identityKey) {
        this.identityType = identityType;
        this.identityValue = identityValue;
        this.identityKey = identityKey;
    }

    public String getIdentityKey() {
        return identityKey;
    }

    public Integer getIdentityType() {
        return identityType;
    }

    public String getIdentityValue() {
        return identityValue;
    }

    public void setIdentityKey(String identityKey) {
        this.identityKey = identityKey;
    }

    public void setIdentityType(Integer identityType) {
        this.identityType = identityType;
    }

    public void setIdentityValue(String identityValue) {
        this.identityValue = identityValue;
    }

    @Override
    public String toString() {
        return "RecoverDataItem{" +
                "identityType=" + identityType +
                ", identityValue='" + identityValue + '\'' +
                ", identityKey='" + identityKey + '\'' +
                '}';
    }
}
