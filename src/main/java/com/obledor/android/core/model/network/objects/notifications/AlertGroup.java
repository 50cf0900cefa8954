/*
 * Maps a named group of alert types from JSON through Gson, each group holding a list of AlertType
 * entries and a default-group flag. It is Serializable with a fixed serialVersionUID, so instances
 * can pass through Java serialization, provided the list and its elements serialize too.
 */
package com.obledor.android.core.model.network.objects.notifications;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AlertGroup implements Serializable {
    /**
     * Fixed so that serialized forms stay readable after the class is recompiled; changing the
     * fields without changing this can break reading older data.
     */
    private static final long serialVersionUID = -8439963464511469753L;

    @SerializedName("ID")
    private String id;

    @SerializedName("Name")
    private String name;

    /**
     * Kept as passed in, so the group and its caller share one list object; null when the key is
     * missing from the JSON.
     */
    @SerializedName("AlertTypes")
    private List<AlertType> alertTypes;

    @SerializedName("IsDefaultGroup")
    private Boolean isDefaultGroup;

    /**
     * No-arg constructor for code that fills the fields through setters; every field stays null
     * until then.
     */
    public AlertGroup() {
    }

    public AlertGroup(String id, String name, List<AlertType> alertTypes, Boolean isDefaultGroup) {
        this.id = id;
        this.name = name;
        this.alertTypes = alertTypes;
        this.isDefaultGroup = isDefaultGroup;
    }

    public List<AlertType> getAlertTypes() {
        return alertTypes;
    }

    /**
     * The getter and setter drop the is prefix of the field, so property-based tools see
     * defaultGroup while Gson still uses the IsDefaultGroup key.
     */
    public Boolean getDefaultGroup() {
        return isDefaultGroup;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setAlertTypes(List<AlertType> alertTypes) {
        this.alertTypes = alertTypes;
    }

    public void setDefaultGroup(Boolean defaultGroup) {
        isDefaultGroup = defaultGroup;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "AlertGroup{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", alertTypes=" + alertTypes +
                ", isDefaultGroup=" + isDefaultGroup +
                '}';
    }
}
