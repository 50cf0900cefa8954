package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other types in this package it does not implement Serializable. Sorting uses Order
 * through compareTo.
 */
@SuppressWarnings("unused")
public class DetailItemList implements Comparable<DetailItemList> {
    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("Tooltip")
    private String Tooltip;

    @SerializedName("Type")
    private String Type;

    @SerializedName("Order")
    private Integer Order;

    @SerializedName("Visible")
    private Boolean Visible;

    @SerializedName("Value")
    private String Value;

    @SerializedName("Label")
    private String Label;

    public DetailItemList(String customerId, Integer transactionId, String tooltip, String type
            , Integer order, Boolean visible, String value, String label) {
        CustomerId = customerId;
        TransactionId = transactionId;
        Tooltip = tooltip;
        Type = type;
        Order = order;
        Visible = visible;
        Value = value;
        Label = label;
    }

    /**
     * Only value and label are set. Every other field, including Order, stays null, so these items
     * compare as equal to each other and sort after items that have an Order.
     */
    public DetailItemList(String value, String label) {
        this.Value = value;
        this.Label = label;
    }

    public DetailItemList() {

    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getTooltip() {
        return Tooltip;
    }

    public void setTooltip(String tooltip) {
        Tooltip = tooltip;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        Order = order;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    /**
     * Sorts ascending by Order: orders 3 and 1 give a positive result, so 1 comes first. An item
     * with a null Order sorts after one that has an Order, and two such items give 0. A TreeSet or
     * TreeMap treats items with equal or null Order as duplicates. A null otherItem throws
     * NullPointerException.
     */
    @Override
    public int compareTo(DetailItemList otherItem) {
        if (this.getOrder() != null && otherItem.getOrder() != null) {
            return this.getOrder().compareTo(otherItem.getOrder());
        }
        if (this.getOrder() != null) {
            return -1;
        }
        if (otherItem.getOrder() != null) {
            return 1;
        }
        return 0;
    }
}
