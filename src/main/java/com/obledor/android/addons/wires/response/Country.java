/*
 * Holds one country entry parsed by Gson: id and description strings, a list of InputCollection
 * items, and two fields typed as plain Object, each exposed by a plain getter and setter.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Country implements Serializable {

    @SerializedName("Id")
    private String id;
    @SerializedName("Description")
    private String description;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself. An object becomes a map,
     * an array a list, a number a Double, and null stays null. Callers must cast according to
     * that; the same holds for Roles.
     */
    @SerializedName("ExtendedProperties")
    private Object extendedProperties;
    /**
     * This is null when the key is absent. The getter hands back this same list, not a copy.
     */
    @SerializedName("InputCollection")
    private List<InputCollection> inputCollection = null;
    @SerializedName("Roles")
    private Object roles;

    public List<InputCollection> getInputCollection() {
        return inputCollection;
    }

    public void setInputCollection(List<InputCollection> inputCollection) {
        this.inputCollection = inputCollection;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(Object extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public Object getRoles() {
        return roles;
    }

    public void setRoles(Object roles) {
        this.roles = roles;
    }

}
