/*
 * Carries one item record read from JSON by Gson, with nine string fields bound to the keys Value,
 * EntityId, Language, Description, Display, TableName, TableDescription, ParentTableName and
 * ParentTableValue. Every field is a plain String, so even EntityId arrives as text, and a key
 * missing from the JSON leaves its field null. No field depends on another: the constructor,
 * getters and setters each touch one value, and toString lists all nine for logging.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GenericItem implements Serializable {

    /**
     * Fixes the Java-serialization stream version, so a stored object can only be read back by a
     * class that declares the same value.
     */
    private static final long serialVersionUID = -1714574377668542880L;

    @SerializedName("Value")
    private String value;

    /**
     * Kept as a String even though the key names an id, so no numeric parsing or range check
     * happens on read.
     */
    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("Language")
    private String language;

    @SerializedName("Description")
    private String description;

    @SerializedName("Display")
    private String display;

    @SerializedName("TableName")
    private String tableName;

    @SerializedName("TableDescription")
    private String tableDescription;

    /**
     * ParentTableName and ParentTableValue are stored side by side, with no check that one is set
     * when the other is.
     */
    @SerializedName("ParentTableName")
    private String parentTableName;

    @SerializedName("ParentTableValue")
    private String parentTableValue;

    @Override
    public String toString() {
        // Every field is wrapped in single quotes, so a null field prints as 'null' and cannot be
        // told apart from the text null, while an empty field prints as ''.
        return "GenericItem{" +
                "value='" + value + '\'' +
                ", entityId='" + entityId + '\'' +
                ", language='" + language + '\'' +
                ", description='" + description + '\'' +
                ", display='" + display + '\'' +
                ", tableName='" + tableName + '\'' +
                ", tableDescription='" + tableDescription + '\'' +
                ", parentTableName='" + parentTableName + '\'' +
                ", parentTableValue='" + parentTableValue + '\'' +
                '}';
    }

    /**
     * Takes the nine values in the same order as the JSON keys above and stores them unchanged.
     */
    public GenericItem(String value, String entityId, String language, String description, String display, String tableName, String tableDescription, String parentTableName, String parentTableValue) {
        this.value = value;
        this.entityId = entityId;
        this.language = language;
        this.description = description;
        this.display = display;
        this.tableName = tableName;
        this.tableDescription = tableDescription;
        this.parentTableName = parentTableName;
        this.parentTableValue = parentTableValue;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay() {
        return display;
    }

    public String getEntityId() {
        return entityId;
    }

    public String getLanguage() {
        return language;
    }

    public String getParentTableName() {
        return parentTableName;
    }

    public String getParentTableValue() {
        return parentTableValue;
    }

    public String getTableDescription() {
        return tableDescription;
    }

    public String getTableName() {
        return tableName;
    }

    public String getValue() {
        return value;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setParentTableName(String parentTableName) {
        this.parentTableName = parentTableName;
    }

    public void setParentTableValue(String parentTableValue) {
        this.parentTableValue = parentTableValue;
    }

    public void setTableDescription(String tableDescription) {
        this.tableDescription = tableDescription;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
