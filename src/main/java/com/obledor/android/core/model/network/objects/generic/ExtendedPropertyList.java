/*
 * Holds one extended-property record as Gson reads it from JSON. Each field is bound to a
 * capitalized JSON key through @SerializedName, and ExtendedPropertyRangeValues nests a list of
 * ExtendedPropertyRangeValue objects that Gson builds element by element. Both classes implement
 * Serializable, so Java serialization can write a record together with its nested list, provided
 * the list implementation is itself serializable. The class keeps no rules between fields: getters
 * and setters read and replace one field at a time, and toString renders the whole record for
 * logging.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExtendedPropertyList implements Serializable {

    /**
     * Fixes the Java-serialization stream version, so an object written under one value cannot be
     * read back by a class that declares another.
     */
    private static final long serialVersionUID = 785490885337486436L;

    /**
     * Boxed Integer rather than int, so a JSON object without this key leaves the field null
     * instead of 0; the same holds for order and length.
     */
    @SerializedName("ExtendedPropertyId")
    private Integer extendedPropertyId;

    @SerializedName("ExtendedPropertyDescription")
    private String extendedPropertyDescription;

    @SerializedName("ExtendedPropertyValue")
    private String extendedPropertyValue;

    @SerializedName("ExtendedPropertyValueDescription")
    private String extendedPropertyValueDescription;

    @SerializedName("ExtendedPropertyImageUrl")
    private String extendedPropertyImageUrl;

    @SerializedName("LabelTypeDescription")
    private String labelTypeDescription;

    @SerializedName("Order")
    private Integer order;

    @SerializedName("Length")
    private Integer length;

    /**
     * Creation and update timestamps are kept as the raw JSON strings, and nothing here parses or
     * compares them.
     */
    @SerializedName("CreationDate")
    private String creationDate;

    @SerializedName("UpdateDate")
    private String updateDate;

    /**
     * Gson fills this from a JSON array; if the key is missing the field stays null, so code that
     * iterates it cannot count on an empty list.
     */
    @SerializedName("ExtendedPropertyRangeValues")
    private List<ExtendedPropertyRangeValue> extendedPropertyRangeValues;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numbers print bare, so a record with id 7
        // and description Size starts ExtendedPropertyList{extendedPropertyId=7,
        // extendedPropertyDescription='Size', ... Null fields print as null, and the nested list
        // prints through each ExtendedPropertyRangeValue.toString.
        return "ExtendedPropertyList{" +
                "extendedPropertyId=" + extendedPropertyId +
                ", extendedPropertyDescription='" + extendedPropertyDescription + '\'' +
                ", extendedPropertyValue='" + extendedPropertyValue + '\'' +
                ", extendedPropertyValueDescription='" + extendedPropertyValueDescription + '\'' +
                ", extendedPropertyImageUrl='" + extendedPropertyImageUrl + '\'' +
                ", labelTypeDescription='" + labelTypeDescription + '\'' +
                ", order=" + order +
                ", length=" + length +
                ", creationDate='" + creationDate + '\'' +
                ", updateDate='" + updateDate + '\'' +
                ", extendedPropertyRangeValues=" + extendedPropertyRangeValues +
                '}';
    }

    /**
     * Stores every argument as given, with no null checks. The range-value list is kept by
     * reference, so later changes to the caller's list show through
     * getExtendedPropertyRangeValues.
     */
    public ExtendedPropertyList(Integer extendedPropertyId, String extendedPropertyDescription, String extendedPropertyValue, String extendedPropertyValueDescription, String extendedPropertyImageUrl, String labelTypeDescription, Integer order, Integer length, String creationDate, String updateDate, List<ExtendedPropertyRangeValue> extendedPropertyRangeValues) {
        new ArrayList<>();
        this.extendedPropertyId = extendedPropertyId;
        this.extendedPropertyDescription = extendedPropertyDescription;
        this.extendedPropertyValue = extendedPropertyValue;
        this.extendedPropertyValueDescription = extendedPropertyValueDescription;
        this.extendedPropertyImageUrl = extendedPropertyImageUrl;
        this.labelTypeDescription = labelTypeDescription;
        this.order = order;
        this.length = length;
        this.creationDate = creationDate;
        this.updateDate = updateDate;
        this.extendedPropertyRangeValues = extendedPropertyRangeValues;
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

    public String getExtendedPropertyImageUrl() {
        return extendedPropertyImageUrl;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to it or removing from it changes this
     * record.
     */
    public List<ExtendedPropertyRangeValue> getExtendedPropertyRangeValues() {
        return extendedPropertyRangeValues;
    }

    public String getExtendedPropertyValue() {
        return extendedPropertyValue;
    }

    public String getExtendedPropertyValueDescription() {
        return extendedPropertyValueDescription;
    }

    public String getLabelTypeDescription() {
        return labelTypeDescription;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getOrder() {
        return order;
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

    public void setExtendedPropertyImageUrl(String extendedPropertyImageUrl) {
        this.extendedPropertyImageUrl = extendedPropertyImageUrl;
    }

    public void setExtendedPropertyRangeValues(List<ExtendedPropertyRangeValue> extendedPropertyRangeValues) {
        this.extendedPropertyRangeValues = extendedPropertyRangeValues;
    }

    public void setExtendedPropertyValue(String extendedPropertyValue) {
        this.extendedPropertyValue = extendedPropertyValue;
    }

    public void setExtendedPropertyValueDescription(String extendedPropertyValueDescription) {
        this.extendedPropertyValueDescription = extendedPropertyValueDescription;
    }

    public void setLabelTypeDescription(String labelTypeDescription) {
        this.labelTypeDescription = labelTypeDescription;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }
}
