/*
 * Holds one phone number prefix as Gson reads it from a list entry, together with the role list
 * and extended properties attached to that prefix.
 */
package com.obledor.android.addons.defaults.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, but Java serialization succeeds only if the lists and their elements are
 * serializable at runtime too.
 */
public class PrefixNumber implements Serializable {

    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;

    @SerializedName("Prefix")
    private String Prefix;

    @SerializedName("Roles")
    private List<Role> Roles;

    public List<Role> getRoles() {
        return Roles;
    }

    public void setRoles(List<Role> roles) {
        Roles = roles;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return ExtendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        ExtendedProperties = extendedProperties;
    }

    public String getPrefix() {
        return Prefix;
    }

    public void setPrefix(String prefix) {
        Prefix = prefix;
    }
}
