/*
 * One labelled row of a payee detail, mapped from JSON by Gson. It carries a label, value, type,
 * tooltip, a visibility flag and an Order number that fixes its sort position. Being Comparable, a
 * list of rows sorts by ascending Order.
 */
package com.obledor.android.addons.payees;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailItemList implements  Serializable, Comparable<DetailItemList>{

    @SerializedName("CustomerId")
    private String CustomerId;

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    /**
     * Takes a primitive int, which is boxed into the Integer field; the getter can still return
     * null when the JSON had no TransactionId.
     */
    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
    }

    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("Tooltip")
    private String Tooltip;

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
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean getVisible() {
        return Visible;
    }

    public void setVisible(boolean visible) {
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

    @SerializedName("Type")
    private String Type;

    @SerializedName("Order")
    private Integer order;

    /**
     * A primitive boolean, so a missing Visible key leaves it false, whereas the Integer fields
     * stay null.
     */
    @SerializedName("Visible")
    private boolean Visible;

    /**
     * Compares the two Order values with Integer.compareTo; for rows with Order 1 and 3 the result
     * is negative, so the first row sorts ahead. Both rows need a non-null Order for the
     * comparison to return.
     */
    @Override
    public int compareTo(DetailItemList o) {
        return this.getOrder().compareTo(o.order);
    }

    @SerializedName("Value")
    private String Value;

    @SerializedName("Label")
    private String Label;

}
