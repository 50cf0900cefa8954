/*
 * Describes an extended property record with a numeric id, a description, a value and that value's
 * description, plus creation and update dates held as text. Gson maps each field by its JSON key.
 * ExtendedPropertie uses the keys ID and Value, while this type reads keys that start with
 * ExtendedProperty, so the two cannot stand in for each other in JSON.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import core.StringAppendUtils;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the serialization id is computed from the class shape, so any
 * change to the members invalidates data serialized before it.
 */
public class ExtendedProperty implements Serializable {

    @SerializedName("ExtendedPropertyId")
    private Integer extendedPropertyId;
    @SerializedName("ExtendedPropertyDescription")
    private String extendedPropertyDescription;
    @SerializedName("ExtendedPropertyValue")
    private String extendedPropertyValue;
    @SerializedName("ExtendedPropertyValueDescription")
    private String extendedPropertyValueDescription;
    /**
     * Both dates are kept exactly as received, so ordering or comparing them needs parsing first.
     */
    @SerializedName("CreationDate")
    private String creationDate;
    @SerializedName("UpdateDate")
    private String updateDate;

    @Override
    public String toString() {
        // The id is printed without quotes and every other field inside single quotes, for example
        // ExtendedProperty{extendedPropertyId=5, extendedPropertyDescription='...'; updateDate and
        // the closing text go to StringAppendUtils.concatenate.
        return StringAppendUtils.concatenate(new StringBuilder("ExtendedProperty{extendedPropertyId=").append(extendedPropertyId)
                .append(", extendedPropertyDescription='").append(extendedPropertyDescription)
                .append("', extendedPropertyValue='").append(extendedPropertyValue)
                .append("', extendedPropertyValueDescription='").append(extendedPropertyValueDescription)
                .append("', creationDate='").append(creationDate)
                .append("', updateDate='"), updateDate, "'}");
    }

    /**
     * Stores the six arguments in order, without checks.
     */
    public ExtendedProperty(Integer extendedPropertyId, String extendedPropertyDescription, String extendedPropertyValue, String extendedPropertyValueDescription, String creationDate, String updateDate) {
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyDescription = extendedPropertyDescription;
        this.extendedPropertyValue = extendedPropertyValue;
        this.extendedPropertyValueDescription = extendedPropertyValueDescription;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getExtendedPropertyDescription() {
        return extendedPropertyDescription;
    }

    public Integer getExtendedPropertyId() {
        return extendedPropertyId;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public String getExtendedPropertyValueDescription() {
        return extendedPropertyValueDescription;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setExtendedPropertyDescription(String extendedPropertyDescription) {
        this.extendedPropertyDescription = extendedPropertyDescription;
    }

    public void setExtendedPropertyId(Integer extendedPropertyId) {
        this.extendedPropertyId = extendedPropertyId;
    }

    public void setExtendedPropertyValue(String extendedPropertyValue) {
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public void setExtendedPropertyValueDescription(String extendedPropertyValueDescription) {
        this.extendedPropertyValueDescription = extendedPropertyValueDescription;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
