/*
 * Holds one row of a lookup table as read from JSON: its value, display text, description,
 * language and entity id, plus the names and descriptions of its table and parent table. Every
 * field is a String stored as received, with no parsing or checks. It implements Serializable.
 * There is no no-argument constructor, so Java code must supply all nine values.
 */
package com.obledor.android.addons.estatements.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Items implements Serializable {

    /**
     * Stored with ParentTableName; neither value is checked against the other or against
     * TableName.
     */
    @SerializedName("ParentTableValue")
    private String ParentTableValue;

    @SerializedName("ParentTableName")
    private String ParentTableName;

    @SerializedName("TableDescription")
    private String TableDescription;

    @SerializedName("TableName")
    private String TableName;

    @SerializedName("Display")
    private String Display;

    @SerializedName("Description")
    private String Description;

    @SerializedName("Language")
    private String Language;

    @SerializedName("EntityId")
    private String EntityId;

    @SerializedName("Value")
    private String Value;

    /**
     * The order of the nine String parameters differs from the getter order. Because they all
     * share one type, swapped arguments compile and only show up as wrong values at run time.
     */
    public Items(String parentTableValue, String parentTableName, String tableDescription, String tableName, String display, String description, String language, String entityId, String value) {
        ParentTableValue = parentTableValue;
        ParentTableName = parentTableName;
        TableDescription = tableDescription;
        TableName = tableName;
        Display = display;
        Description = description;
        Language = language;
        EntityId = entityId;
        Value = value;
    }

    public String getParentTableValue() {
        return ParentTableValue;
    }

    public void setParentTableValue(String parentTableValue) {
        ParentTableValue = parentTableValue;
    }

    public String getParentTableName() {
        return ParentTableName;
    }

    public void setParentTableName(String parentTableName) {
        ParentTableName = parentTableName;
    }

    public String getTableDescription() {
        return TableDescription;
    }

    public void setTableDescription(String tableDescription) {
        TableDescription = tableDescription;
    }

    public String getTableName() {
        return TableName;
    }

    public void setTableName(String tableName) {
        TableName = tableName;
    }

    public String getDisplay() {
        return Display;
    }

    public void setDisplay(String display) {
        Display = display;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getLanguage() {
        return Language;
    }

    public void setLanguage(String language) {
        Language = language;
    }

    public String getEntityId() {
        return EntityId;
    }

    public void setEntityId(String entityId) {
        EntityId = entityId;
    }

    /**
     * Returns the raw value string, which may be null if the JSON omitted "Value".
     */
    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
