/*
 * Holds one payee as Gson maps it from a service payload. Each field's @SerializedName gives the
 * exact JSON key, so a Java field can be renamed freely, but the annotation value must stay in
 * step with the server. Implementing Serializable lets instances go through Java serialization,
 * which also requires Role and ExtendedPropertie to be serializable whenever those lists are set.
 * Getters and setters only store and return values, with no checks and no defaults.
 */
package com.obledor.android.addons.payees;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CustomerPayee implements Serializable {

    /**
     * Both the JSON key and the field begin with a capital; setId assigns this capitalised field
     * from its lowercase parameter.
     */
    @SerializedName("Id")
    private String Id;

    @SerializedName("EntityId")
    private String entityId;

    @SerializedName("EntityName")
    private String entityName;

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Declared below its accessors; field position has no effect on Gson mapping, only the
     * annotation key matters.
     */
    @SerializedName("DisplayName")
    private String displayName;

    @SerializedName("CategoryName")
    private String CategoryName;

    @SerializedName("DefaultAccount")
    private String DefaultAccount;

    @SerializedName("CategoryId")
    private String  CategoryId;

    public String getDefaultAccount() {
        return DefaultAccount;
    }

    public void setDefaultAccount(String defaultAccount) {
        DefaultAccount = defaultAccount;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getPayeeName() {
        return PayeeName;
    }

    public void setPayeeName(String payeeName) {
        PayeeName = payeeName;
    }

    /**
     * Read by getPayeeName above; a payload without this key leaves it null.
     */
    @SerializedName("PayeeName")
    private String PayeeName;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCustomerPayeeAccountNumber() {
        return CustomerPayeeAccountNumber;
    }

    public void setCustomerPayeeAccountNumber(String customerPayeeAccountNumber) {
        CustomerPayeeAccountNumber = customerPayeeAccountNumber;
    }

    @SerializedName("Description")
    private String Description;

    @SerializedName("CustomerPayeeAccountNumber")
    private String CustomerPayeeAccountNumber;

    /**
     * Starts as null, not as an empty list, so callers must check for null before iterating when
     * the payload has no Roles.
     */
    @SerializedName("Roles")
    private List<Role> roles = null;

    /**
     * Starts as null like roles; an absent ExtendedProperties key keeps it null after parsing.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties = null;

    /**
     * Gson builds instances through this no-argument constructor, so every field stays null until
     * a matching key is read.
     */
    public CustomerPayee() {
    }

    /**
     * @return The extendedProperties
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * @param extendedProperties The ExtendedProperties
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    /**
     * @return The roles
     */
    public List<Role> getRoles() {
        // Returns the stored list itself, so changes a caller makes to it show up in this payee.
        return this.roles;
    }

    /**
     * @param roles The Roles
     */
    public void setRoles(List<Role> roles) {
        this.roles = roles;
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
}
