/*
 * Holds one Gson-mapped entry (id, description, roles and extended properties) that the list
 * responses in this package carry under their "Collection" key. Being Serializable, it can only be
 * written out in practice if its Role and ExtendedPropertie elements are serializable too.
 */
package com.obledor.android.addons.etransfers.response.etransfers.paymentIdentifier;

import com.obledor.android.addons.etransfers.response.etransfers.Role;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CollectionPaymentIdentifier implements Serializable {
    /**
     * The annotation value, not the capitalized field name, sets the JSON key, so the field can be
     * renamed but the key must keep the server's exact spelling.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> ExtendedProperties;
    @SerializedName("Roles")
    private List<Role> Roles;
    @SerializedName("Id")
    private String Id;
    @SerializedName("Description")
    private String Description;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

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
}
