/*
 * Describes one labelled output value in a reply: a visibility flag, a label id, an order, a
 * translated label, the value text and a group id, each bound by Gson to its JSON key. The flag
 * and numbers are stored boxed.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutParametersColletion implements Serializable {
	@SerializedName("IsVisible")
	private Boolean IsVisible;
	@SerializedName("LabelId")
	private Integer LabelId;
	@SerializedName("Order")
	private Integer Order;
	@SerializedName("TranslatedLabel")
	private String TranslatedLabel;
	@SerializedName("Value")
	private String Value;
	@SerializedName("GroupId")
	private Integer groupId;

    /**
     * Unboxes IsVisible, so this throws NullPointerException when the reply left it null.
     * isVisible() reads the same field, and setIsVisible and setVisible both write it.
     */
    public boolean getIsVisible() {
		return IsVisible;
	}	
	
	public void setIsVisible(boolean isVisible) {
		IsVisible = isVisible;
	}
	
	public String getValue() {
		return Value;
	}
	
	public void setValue(String value) {
		Value = value;
	}
	
	/**
	 * Order, and LabelId below, are stored as Integer but returned as int. If the key was missing,
	 * getOrder() and getLabelId() throw NullPointerException.
	 */
	public int getOrder() {
		return Order;
	}
	
	public void setOrder(int order) {
		Order = order;
	}
	
	public String getTranslatedLabel() {
		return TranslatedLabel;
	}
	
	public void setTranslatedLabel(String translatedLabel) {
		TranslatedLabel = translatedLabel;
	}

    public int getLabelId() {
        return LabelId;
    }

    public void setLabelId(int labelId) {
        LabelId = labelId;
    }

    /**
     * Returns the boxed group id as is, null included, even though the name starts with "is".
     */
    public Integer isGroupId() {
        return groupId;
    }

	public void setGroupId(Integer groupId) {
		this.groupId = groupId;
	}

	public boolean isVisible() {
		return IsVisible;
	}

	public void setVisible(boolean visible) {
		IsVisible = visible;
	}
}
