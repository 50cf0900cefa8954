/*
 * Holds one of the customer's products as Gson parses it: ids, numbers, a numeric type, currency,
 * balances as strings, visibility, default flag, order, branch, related account and extended
 * properties. It also holds a product name, a status and an entity id. The first thirteen fields
 * have setters, so callers can edit them in place after parsing; the last five are read-only. The
 * nested CoreProductStatus enum turns the numeric status into a name through fromId.
 */
package com.obledor.android.core.model.network.objects.products;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.io.Serializable;
import java.util.List;

public class CustomerProduct implements Serializable {
    @SerializedName("Id")
    private String id;
    @SerializedName("Name")
    private String name;
    @SerializedName("Number")
    private String number;
    @SerializedName("DisplayNumber")
    private String displayNumber;
    @SerializedName("ExternalNumber")
    private String externalNumber;
    @SerializedName("Type")
    private Integer type;
    @SerializedName("Currency")
    private String currency;
    /**
     * Balances are Strings, so arithmetic needs parsing and Gson applies no number format.
     */
    @SerializedName("Balance")
    private String balance;
    /**
     * Reads the JSON key AvailableBalance into the field avaibleBalance; its getter and setter
     * keep the field's spelling.
     */
    @SerializedName("AvailableBalance")
    private String avaibleBalance;
    @SerializedName("Visible")
    private Boolean visible;
    /**
     * Named isDefault because default is a Java keyword; getDefault and setDefault expose it.
     */
    @SerializedName("Default")
    private Boolean isDefault;
    @SerializedName("Order")
    private Integer order;
    @SerializedName("BranchId")
    private String branchId;
    @SerializedName("RelatedAccount")
    private String relatedAccount;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;
    @SerializedName("ProductName")
    private String productName;
    /**
     * Compared against CoreProductStatus ids.
     */
    @SerializedName("Status")
    private Integer status;
    @SerializedName("EntityId")
    private String entityId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getDisplayNumber() {
        return displayNumber;
    }

    public void setDisplayNumber(String displayNumber) {
        this.displayNumber = displayNumber;
    }

    public String getExternalNumber() {
        return externalNumber;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getAvaibleBalance() {
        return avaibleBalance;
    }

    public void setAvaibleBalance(String avaibleBalance) {
        this.avaibleBalance = avaibleBalance;
    }

    public Boolean getVisible() {
        return visible;
    }

    public void setVisible(Boolean visible) {
        this.visible = visible;
    }

    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean isDefault) {
        this.isDefault = isDefault;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getRelatedAccount() {
        return relatedAccount;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public String getProductName() {
        return productName;
    }

    public Integer getStatus() {
        return status;
    }

    public String getEntityId() {
        return entityId;
    }

    /**
     * Status ids 0 for NEW and 1 for ACTIVE, matched against getStatus().
     */
    public enum CoreProductStatus {
        NEW(0), ACTIVE(1);

        private final int id;

        CoreProductStatus(int id) {
            this.id = id;
        }

        /**
         * Takes a primitive int, so passing a null getStatus() throws NullPointerException on
         * unboxing before the method runs. Unknown ids return null: fromId(1) gives ACTIVE, while
         * fromId(2) gives null.
         */
        public static CoreProductStatus fromId(int id) {
            for (CoreProductStatus status : values()) {
                if (status.id == id) {
                    return status;
                }
            }
            return null;
        }
    }
}
