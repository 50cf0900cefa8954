/*
 * Mutable bean with a no-argument constructor and a getter and setter per field; every field
 * starts null, including the boxed Integer and Boolean ones, so nothing has a default. Being
 * Serializable, rows can be written into a Bundle or Intent extra.
 */
package com.obledor.android.ebankitdemo.objects;

import java.io.Serializable;

/**
 * A row of a group of details (ListGroup): its label and value, its tooltip and type, whether it
 * shows and where, and the customer and transaction it belongs to.
 */
public class DetailItemList implements Serializable {

    private String customerId;
    /**
     * Boxed Integer, null until set.
     */
    private Integer transactionId;
    private String tooltip;
    private String type;
    /**
     * Boxed and nullable; nothing here sorts by it, and unboxing a null order or visible flag into
     * a primitive throws NullPointerException.
     */
    private Integer order;
    /**
     * Null means unset rather than false.
     */
    private Boolean visible;
    private String value;
    private String label;

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public String getTooltip() {
        return tooltip;
    }

    public void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
