package com.obledor.android.addons.estatements.response;

import com.google.gson.annotations.SerializedName;

/**
 * One labelled value with display hints; its natural ordering follows Order.
 */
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

    public DetailItemList(String customerId, Integer transactionId, String tooltip, String type, Integer order, Boolean visible, String value, String label) {
        this.CustomerId = customerId;
        this.TransactionId = transactionId;
        this.Tooltip = tooltip;
        this.Type = type;
        this.Order = order;
        this.Visible = visible;
        this.Value = value;
        this.Label = label;
    }

    /**
     * Sets only the value and label. Every other field, Order included, stays null, so these items
     * tie with each other and sort after items that have an Order in compareTo.
     */
    public DetailItemList(String value, String label) {
        Value = value;
        Label = label;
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
     * Returns 0 when both Orders are null, so such items tie; an item with a null Order sorts after
     * one that has an Order. For example, orders 2 and 5 give a negative result, 2 and null give a
     * negative result, while null and null give 0. A stable sort such as
     * Collections.sort leaves tied items in their existing order. A null argument throws
     * NullPointerException.
     */
    @Override
    public int compareTo(DetailItemList detailItemList) {
        if(this.getOrder()!=null && detailItemList.getOrder()!=null){
            return this.getOrder().compareTo(detailItemList.getOrder());
        }
        if(this.getOrder()!=null){
            return -1;
        }
        if(detailItemList.getOrder()!=null){
            return 1;
        }
        return 0;
    }
}
