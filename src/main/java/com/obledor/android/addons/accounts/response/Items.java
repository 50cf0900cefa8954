/*
 * Holds one table entry from a reply. It has nine string fields, each bound by Gson to the JSON
 * key of the same name: the entry's value, display text, description, language and entity id, its
 * table name and description, and a parent table's name and value. The class only stores and
 * returns these values; nothing is parsed, checked or derived.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Every field is a String, so all of them take part in default Java serialization.
 */
public class Items implements Serializable{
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
     * No no-argument constructor is declared, so building one in code needs all nine strings in
     * this order: parent table value, parent table name, table description, table name, display,
     * description, language, entity id, value. Because every argument is a String, a wrong order
     * still compiles and silently fills the wrong fields.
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

    /**
     * The getters return stored references unchanged; a key missing from the reply comes back as
     * null.
     */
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

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
