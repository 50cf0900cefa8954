/*
 * Carries the same nine JSON keys as GenericItem (Value, EntityId, Language, Description, Display,
 * TableName, TableDescription, ParentTableName, ParentTableValue) in a separate type. Gson can
 * therefore fill either class from the same JSON shape, but neither class can be assigned to the
 * other. Each field is a String that stays null when its key is absent. The constructor stores
 * each argument unchanged, and getters and setters act on one field at a time.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item_ implements Serializable {

    @SerializedName("Value")
    private String value;

    /**
     * EntityId is kept as text, and no conversion to a number happens here.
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
     * The parent table name and value are independent fields, so setting one never sets or clears
     * the other.
     */
    @SerializedName("ParentTableName")
    private String parentTableName;

    @SerializedName("ParentTableValue")
    private String parentTableValue;

    @Override
    public String toString() {
        // Differs from GenericItem.toString only in the Item_ prefix, so log lines show which of
        // the two types was built; a null field prints as 'null' inside quotes.
        return "Item_{" +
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
     * Parameters follow the field order, with value first and parentTableValue last; because all
     * nine are Strings, swapping two arguments still compiles.
     */
    public Item_(String value, String entityId, String language, String description, String display, String tableName, String tableDescription, String parentTableName, String parentTableValue) {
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
