/*
 * Represents one labelled detail row for an investment account, with entity and customer ids,
 * type, label, value, tooltip, visibility and extended properties, all read by Gson. Rows compare
 * by their Order value through compareTo, so Collections.sort on a list of them puts rows that
 * have an order in ascending order.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Unlike the sibling model classes, it does not implement Serializable.
 */
public class DetailItemListInvestmentAccount implements Comparable<DetailItemListInvestmentAccount> {

    @SerializedName("EntityName")
    private String entityName;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("CustomerId")
    private String CustomerId;

    @SerializedName("Type")
    private String Type;

    @SerializedName("Label")
    private String Label;

    @SerializedName("Value")
    private String Value;

    /**
     * A boxed Integer that is null when the key is missing, a case compareTo handles separately.
     */
    @SerializedName("Order")
    private Integer Order;

    @SerializedName("TransactionId")
    private Integer TransactionId;

    @SerializedName("Tooltip")
    private String Tooltip;

    @SerializedName("Visible")
    private Boolean Visible;

    /**
     * Package-private with no modifier, so classes in the same package can reach it without
     * getList.
     */
    @SerializedName("ExtendedProperties")
    List<ExtendedPropertie> list;

    /**
     * Parameter order differs from field order. The order is customerId, entityId, entityName,
     * label, order, tooltip, transactionId, type, value, visible and list, so callers must follow
     * this list rather than the field declarations.
     */
    public DetailItemListInvestmentAccount(String customerId, String entityId, String entityName, String label, Integer order, String tooltip, Integer transactionId, String type, String value, Boolean visible, List<ExtendedPropertie> list) {
        CustomerId = customerId;
        this.entityId = entityId;
        this.entityName = entityName;
        Label = label;
        Order = order;
        Tooltip = tooltip;
        TransactionId = transactionId;
        Type = type;
        Value = value;
        Visible = visible;
        this.list = list;
    }

    public String getCustomerId() {
        return CustomerId;
    }

    public void setCustomerId(String customerId) {
        CustomerId = customerId;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public Integer getOrder() {
        return Order;
    }

    public void setOrder(Integer order) {
        Order = order;
    }

    public String getTooltip() {
        return Tooltip;
    }

    public void setTooltip(String tooltip) {
        Tooltip = tooltip;
    }

    public Integer getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(Integer transactionId) {
        TransactionId = transactionId;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }

    public Boolean getVisible() {
        return Visible;
    }

    public void setVisible(Boolean visible) {
        Visible = visible;
    }

    public List<ExtendedPropertie> getList() {
        return list;
    }

    public void setList(List<ExtendedPropertie> list) {
        this.list = list;
    }

    @Override
    public int compareTo(DetailItemListInvestmentAccount detailItemListInvestmentAccount) {
        // Compares only when both orders are set. For example, orders 2 and 5 give a negative
        // result, so the row with 2 sorts first, while 5 and 5 give 0.
        if (this.getOrder() != null && detailItemListInvestmentAccount.getOrder() != null) {
            return this.getOrder().compareTo(detailItemListInvestmentAccount.getOrder());
        }
        // Reached when either order is null, so such a row compares equal to any other row,
        // whatever that row's order.
        return 0;
    }
}
