/*
 * Holds one labelled detail line that Gson fills from JSON. Lines compare by their Order value, so
 * a list of them can be sorted in ascending order with Collections.sort.
 */
package com.obledor.android.addons.wires.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailItemList implements Serializable, Comparable<DetailItemList> {

    @SerializedName("CustomerId")
    private String CustomerId;

    /**
     * Boxed, so it is null when the reply omits "TransactionId", even though the setter takes a
     * plain int.
     */
    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("Tooltip")
    private String Tooltip;

    @SerializedName("Type")
    private String Type;

    @SerializedName("Order")
    private Integer Order;

    /**
     * This is a primitive, so a missing "Visible" key leaves false.
     */
    @SerializedName("Visible")
    private boolean Visible;

    @SerializedName("Value")
    private String Value;

    @SerializedName("Label")
    private String Label;

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(int transactionId) {
        TransactionId = transactionId;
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

    /**
     * Autoboxes the int into the Integer field that compareTo relies on.
     */
    public void setOrder(int order) {
        Order = order;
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

    /**
     * Sorts in ascending order through Integer.compareTo: Order 2 against Order 5 gives -1, so the
     * Order 2 line comes first. Both objects need a non-null Order, because a null on either side
     * throws NullPointerException. Equal orders return 0, and Collections.sort, being stable, then
     * keeps their input order.
     */
    @Override
    public int compareTo(DetailItemList detailItemList) {
        return this.getOrder().compareTo(detailItemList.getOrder());
    }
}
