/*
 * Holds one labelled value attached to a cart transaction and is filled by Gson from the elements
 * of the parent's "Values" array. Each instance repeats the CartTransactionItemId key, and the
 * label data is kept as given, with visibility carried as a nullable flag.
 */
package com.obledor.android.core.model.network.objects.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

public class CartTransactionItemValues implements Serializable {

    /**
     * Uses the same JSON key name as the parent transaction's id. Nothing here checks that the two
     * actually match.
     */
    @SerializedName("CartTransactionItemId")
    private UUID cartTransactionItemId;
    @SerializedName("ContactDetailValueId")
    private Integer contactDetailValueId;
    @SerializedName("LabelValue")
    private String labelValue;
    @SerializedName("TransactionLabelDescription")
    private String transactionLabelDescription;
    /**
     * A Boolean that is null when the key is absent, so treating it as a plain boolean requires a
     * null check.
     */
    @SerializedName("CustomerVisible")
    private Boolean customerVisible;
    /**
     * Filled only from "LabelTypeId" by Gson or by the constructor, and shown by toString.
     */
    @SerializedName("LabelTypeId")
    private Integer labelTypeId;

    @Override
    public String toString() {
        return "CartTransactionItemValues{" +
                "cartTransactionItemId=" + cartTransactionItemId +
                ", contactDetailValueId=" + contactDetailValueId +
                ", labelValue='" + labelValue + '\'' +
                ", transactionLabelDescription='" + transactionLabelDescription + '\'' +
                ", customerVisible=" + customerVisible +
                ", labelTypeId=" + labelTypeId +
                '}';
    }

    /**
     * No no-argument constructor exists, so Gson bypasses constructors entirely and missing keys
     * stay null.
     */
    public CartTransactionItemValues(UUID cartTransactionItemId, Integer contactDetailValueId, String labelValue, String transactionLabelDescription, Boolean customerVisible, Integer labelTypeId) {
        this.cartTransactionItemId = cartTransactionItemId;
        this.contactDetailValueId = contactDetailValueId;
        this.labelValue = labelValue;
        this.transactionLabelDescription = transactionLabelDescription;
        this.customerVisible = customerVisible;
        this.labelTypeId = labelTypeId;
    }

    public UUID getCartTransactionItemId() {
        return cartTransactionItemId;
    }

    public Integer getContactDetailValueId() {
        return contactDetailValueId;
    }

    public Boolean getCustomerVisible() {
        return customerVisible;
    }

    public String getLabelValue() {
        return labelValue;
    }

    public String getTransactionLabelDescription() {
        return transactionLabelDescription;
    }

    public void setCartTransactionItemId(UUID cartTransactionItemId) {
        this.cartTransactionItemId = cartTransactionItemId;
    }

    public void setContactDetailValueId(Integer contactDetailValueId) {
        this.contactDetailValueId = contactDetailValueId;
    }

    public void setCustomerVisible(Boolean customerVisible) {
        this.customerVisible = customerVisible;
    }

    public void setLabelValue(String labelValue) {
        this.labelValue = labelValue;
    }

    public void setTransactionLabelDescription(String transactionLabelDescription) {
        this.transactionLabelDescription = transactionLabelDescription;
    }
}
