/*
 * Holds the display and identity data of one customer product, such as names, numbers, balances, a
 * status code, a sort order and extended properties, as a serializable value. Instances sort by
 * their order field. A product counts as active when its status string parses to an ACTIVE or NEW
 * core status. Two instances are equal only when every field matches, and hashCode is built from
 * the same fields.
 */
package com.obledor.android.ebankitdemo.components.productChooser;

import androidx.annotation.NonNull;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Implements Serializable, so every field, including the ExtendedPropertie elements in the list,
 * has to be serializable for Java serialization to succeed.
 */
public class ProductInfo implements Serializable, Comparable<ProductInfo> {

    private String name;
    private String number;
    /**
     * Balances are kept as strings, and nothing in this class parses or totals them.
     */
    private String availableBalance;
    private String balance;
    /**
     * Only the short constructor sets this; the two longer ones leave it null.
     */
    private Integer logoResId;
    private boolean isDefault;
    private String currency;
    private Integer productType;
    private String externalNumber;
    /**
     * The longer constructors take this as a Boolean and unbox it, so callers must pass a non-null
     * value there or get a NullPointerException.
     */
    private boolean isVisible;
    /**
     * Drives compareTo. The short constructor leaves it null, so such instances can't be sorted
     * until setOrder is called.
     */
    private Integer order;
    private String branchId;
    private String id;
    private String relatedAccount;
    /**
     * Starts as an empty list for the short constructor. The longer ones replace it with whatever
     * list is passed, null included, and the reference is stored, so the caller and this object
     * share that list.
     */
    private List<ExtendedPropertie> extendedProperties = new ArrayList<>();
    /**
     * Holds a numeric status id as text; isActive parses it.
     */
    private String productStatus;
    private String entityId;

    /**
     * Builds a minimal product for display. Balance, order and the ids stay null, the default and
     * visible flags stay false, and extendedProperties keeps its empty list.
     */
    public ProductInfo(String name, String number, String availableBalance, String currency, Integer productType, Integer logoResId, String productStatus) {
        this.name = name;
        this.number = number;
        this.productType = productType;
        this.availableBalance = availableBalance;
        this.logoResId = logoResId;
        this.currency = currency;
        this.productStatus = productStatus;
    }

    /**
     * Full constructor including relatedAccount; only logoResId stays null.
     */
    public ProductInfo(String name, String number, String availableBalance, String balance, boolean isDefault, String currency, Integer productType, String externalNumber, Boolean isVisible, Integer order, String branchId, String id, String relatedAccount, List<ExtendedPropertie> extendedProperties, String productStatus, String entityId) {
        this.name = name;
        this.number = number;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.isDefault = isDefault;
        this.currency = currency;
        this.productType = productType;
        this.externalNumber = externalNumber;
        this.isVisible = isVisible;
        this.order = order;
        this.branchId = branchId;
        this.id = id;
        this.relatedAccount = relatedAccount;
        this.extendedProperties = extendedProperties;
        this.productStatus = productStatus;
        this.entityId = entityId;
    }

    /**
     * Same as the full constructor, except that relatedAccount also stays null.
     */
    public ProductInfo(String name, String number, String availableBalance, String balance, boolean isDefault, String currency, Integer productType, String externalNumber, Boolean isVisible, Integer order, String branchId, String id, List<ExtendedPropertie> extendedProperties, String productStatus, String entityId) {
        this.name = name;
        this.number = number;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.isDefault = isDefault;
        this.currency = currency;
        this.productType = productType;
        this.externalNumber = externalNumber;
        this.isVisible = isVisible;
        this.order = order;
        this.branchId = branchId;
        this.id = id;
        this.extendedProperties = extendedProperties;
        this.productStatus = productStatus;
        this.entityId = entityId;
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

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Integer getProductType() {
        return productType;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public String getExternalNumber() {
        return externalNumber;
    }

    public void setExternalNumber(String externalNumber) {
        this.externalNumber = externalNumber;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public Integer getLogoResId() {
        return logoResId;
    }

    public void setLogoResId(Integer logoResId) {
        this.logoResId = logoResId;
    }

    public boolean getVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRelatedAccount() {
        return relatedAccount;
    }

    public void setRelatedAccount(String relatedAccount) {
        this.relatedAccount = relatedAccount;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public String getProductStatus() {
        return productStatus;
    }

    public void setProductStatus(String productStatus) {
        this.productStatus = productStatus;
    }

    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    /**
     * Parses productStatus as an integer, maps it through CoreProductStatus.fromId, and returns
     * true only for ACTIVE or NEW. A non-numeric status such as "abc" throws NumberFormatException
     * and yields false. A null status also makes parseInt throw NumberFormatException, so it
     * yields false as well.
     */
    public boolean isActive(){
        try {
            List<CustomerProduct.CoreProductStatus> active = Arrays.asList(CustomerProduct.CoreProductStatus.ACTIVE, CustomerProduct.CoreProductStatus.NEW);
            return active.contains(CustomerProduct.CoreProductStatus.fromId(Integer.parseInt(productStatus)));
        }catch (NumberFormatException e){
            return false;
        }
    }

    @Override
    public String toString() {
        // Prints all seventeen fields in declaration order, with string fields quoted.
        return "ProductInfo{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", availableBalance='" + availableBalance + '\'' +
                ", balance='" + balance + '\'' +
                ", logoResId=" + logoResId +
                ", isDefault=" + isDefault +
                ", currency='" + currency + '\'' +
                ", productType=" + productType +
                ", externalNumber='" + externalNumber + '\'' +
                ", isVisible=" + isVisible +
                ", order=" + order +
                ", branchId='" + branchId + '\'' +
                ", id='" + id + '\'' +
                ", relatedAccount='" + relatedAccount + '\'' +
                ", extendedProperties=" + extendedProperties +
                ", productStatus='" + productStatus + '\'' +
                ", entityId='" + entityId + '\'' +
                '}';
    }

    @Override
    public int compareTo(@NonNull ProductInfo other) {
        // Sorts ascending by order, so 1 comes before 3. A null order on either side throws
        // NullPointerException, so every product being sorted needs an order.
        return this.order.compareTo(other.order);
    }

    @Override
    public boolean equals(Object o) {
        // Uses instanceof, so subclasses can also match. All seventeen fields take part, and every
        // field except the two booleans is compared null-safely with Objects.equals.
        if (this == o) return true;
        if (!(o instanceof ProductInfo)) return false;

        ProductInfo that = (ProductInfo) o;

        return isDefault() == that.isDefault() && getVisible() == that.getVisible() && Objects.equals(getName(), that.getName()) && Objects.equals(getNumber(), that.getNumber()) && Objects.equals(getAvailableBalance(), that.getAvailableBalance()) && Objects.equals(getBalance(), that.getBalance()) && Objects.equals(getLogoResId(), that.getLogoResId()) && Objects.equals(getCurrency(), that.getCurrency()) && Objects.equals(getProductType(), that.getProductType()) && Objects.equals(getExternalNumber(), that.getExternalNumber()) && Objects.equals(getOrder(), that.getOrder()) && Objects.equals(getBranchId(), that.getBranchId()) && Objects.equals(getId(), that.getId()) && Objects.equals(getRelatedAccount(), that.getRelatedAccount()) && Objects.equals(getExtendedProperties(), that.getExtendedProperties()) && Objects.equals(getProductStatus(), that.getProductStatus()) && Objects.equals(getEntityId(), that.getEntityId());
    }

    @Override
    public int hashCode() {
        // Hashes the same seventeen fields that equals compares, so equal products give equal
        // hashes. Every field can be changed through a setter, so changing one after the product
        // is stored in a hash set or used as a map key leaves it filed under its old hash.
        return Objects.hash(getName(), getNumber(), getAvailableBalance(), getBalance(), getLogoResId(), isDefault(), getCurrency(), getProductType(), getExternalNumber(), getVisible(), getOrder(), getBranchId(), getId(), getRelatedAccount(), getExtendedProperties(), getProductStatus(), getEntityId());
    }
}
