/*
 * Holds one label entry, with its id, translated text, value, sort order, visibility flag and
 * group id; each field is mapped from a fixed JSON key, and the class implements Serializable so
 * Java serialization can write it.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EBMKTransactionLabelDefinitionItem implements Serializable {

    /**
     * All six fields are boxed, so any of them is null when its key is missing; unboxing order or
     * groupId for sorting or grouping needs a null check first.
     */
    @SerializedName("LabelId")
    private Integer labelId;
    @SerializedName("TranslatedLabel")
    private String translatedLabel;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Value")
    private String value;
    @SerializedName("IsVisible")
    private Boolean isVisible;
    @SerializedName("GroupId")
    private Integer groupId;

    /**
     * Three parameters are Integer (labelId, order, groupId) and two are String (translatedLabel,
     * value), so swapping arguments of the same type still compiles; check the order at every call
     * site.
     */
    public EBMKTransactionLabelDefinitionItem(Integer labelId, String translatedLabel, Integer order, String value, Boolean isVisible, Integer groupId) {
        this.labelId = labelId;
        this.translatedLabel = translatedLabel;
        this.order = order;
        this.value = value;
        this.isVisible = isVisible;
        this.groupId = groupId;
    }

    public Integer getLabelId() {
        return labelId;
    }

    public void setLabelId(Integer labelId) {
        this.labelId = labelId;
    }

    public String getTranslatedLabel() {
        return translatedLabel;
    }

    public void setTranslatedLabel(String translatedLabel) {
        this.translatedLabel = translatedLabel;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Named getVisible rather than after the isVisible field; the JSON key comes from the field
     * annotation, so accessor names do not affect the mapping.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }
}
