/*
 * Holds one row parsed by Gson from a JSON object whose keys are the @SerializedName values. It
 * has no setters, so a row cannot change after parsing.
 */
package com.obledor.android.addons.etransfers.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One label/value row of a detail group.
 */
public class DetailItemList implements Serializable {

    @SerializedName("CustomerId")
    private String customerId;
    @SerializedName("TransactionId")
    private Integer transactionId;
    @SerializedName("Tooltip")
    private String tooltip;
    @SerializedName("Type")
    private String type;
    /**
     * Order and Visible are wrapper types. A key missing from the JSON leaves them null rather
     * than 0 or false, so a caller that unboxes them must check for null first.
     */
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Visible")
    private Boolean visible;
    @SerializedName("Value")
    private String value;
    @SerializedName("Label")
    private String label;

    public String getCustomerId() {
        return customerId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getType() {
        return type;
    }

    public Integer getOrder() {
        return order;
    }

    public Boolean getVisible() {
        return visible;
    }

    public String getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
