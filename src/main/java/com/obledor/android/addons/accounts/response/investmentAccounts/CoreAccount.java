/*
 * Describes one account as the server sends it: identifiers, type codes, branch, balances,
 * currency, fee, status, flags, ordering, interest rate and customer name, each bound to a JSON
 * key by Gson. It nests an AccountFilterCollection under Filters and a
 * SecurityAccountFilterCollection under SecurityFilters, plus a list of extended properties. The
 * class only stores and returns values. The all-arguments constructor and the setters assign
 * fields directly, and the getters return them unchanged, including null for any key the server
 * left out.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, Java serialization walks every field, so the nested
 * filter collections, the extended property list and their elements must be serializable too.
 */
public class CoreAccount implements Serializable {

    @SerializedName("InternalId")
    private String internalId;
    /**
     * The security center, transactional and display numbers, and the internal id above, come from
     * distinct keys. The class never fills one from another, so a caller that needs a particular
     * one must read it directly.
     */
    @SerializedName("SecurityCenterAccountNumber")
    private String securityCenterAccountNumber;
    @SerializedName("TransactionalAccountNumber")
    private String transactionalAccountNumber;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("AccountTypeId")
    private String accountTypeId;
    /**
     * The field name starts with a capital letter, so the constructor and the setter assign it
     * without this., since the parameter name differs in case.
     */
    @SerializedName("AccountSubTypeId")
    private String AccountSubTypeId;
    /**
     * AccountType is an Integer code kept separately from the String AccountTypeId above. The two
     * come from different keys, and neither is derived from the other.
     */
    @SerializedName("AccountType")
    private Integer accountType;
    @SerializedName("AccountName")
    private String accountName;
    /**
     * The field ranchId holds the value of the JSON key BranchId, and getRanchId and setRanchId
     * are the accessors for that branch identifier.
     */
    @SerializedName("BranchId")
    private String ranchId;
    @SerializedName("BranchName")
    private String branchName;
    /**
     * Amounts are boxed Double values, so AvailableBalance, Balance and ServiceFee can each be
     * null when missing and must be checked before any arithmetic.
     */
    @SerializedName("AvailableBalance")
    private Double availableBalance;
    @SerializedName("Balance")
    private Double balance;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("ServiceFee")
    private Double serviceFee;
    /**
     * AccountStatus is a String, while Status further down is an Integer read from a separate key.
     */
    @SerializedName("AccountStatus")
    private String accountStatus;
    @SerializedName("RelatedAccountNumber")
    private String relatedAccountNumber;
    @SerializedName("AccountHolderTypeId")
    private String accountHolderTypeId;
    @SerializedName("Name")
    private String name;
    /**
     * Boxed flags: a missing IsDefault or IsVisible leaves null, so tests need Boolean.TRUE.equals
     * instead of unboxing.
     */
    @SerializedName("IsDefault")
    private Boolean isDefault;
    @SerializedName("IsVisible")
    private Boolean isVisible;
    /**
     * Order is only stored; nothing in this class sorts accounts by it.
     */
    @SerializedName("Order")
    private Integer order;
    @SerializedName("Filters")
    private AccountFilterCollection filters;
    /**
     * Typed differently from Filters, so the two filter sets are read independently and either may
     * be null.
     */
    @SerializedName("SecurityFilters")
    private SecurityAccountFilterCollection securityFilters;
    @SerializedName("Id")
    private String id;
    /**
     * Kept as a raw list of ExtendedPropertie entries, with no lookup by key offered here.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;
    @SerializedName("Status")
    private Integer status;
    @SerializedName("Group")
    private Integer group;
    /**
     * Read as sent, with no scaling or rounding, and null when the key is absent.
     */
    @SerializedName("InterestRate")
    private Double interestRate;
    @SerializedName("CustomerName")
    private String customerName;


    /**
     * Takes all 29 fields by position, in the order they are declared. Many neighbouring
     * parameters share the type String or Double, so swapped arguments compile without error and
     * land in the wrong fields. List and nested-object arguments are stored by reference.
     */
    public CoreAccount(String internalId, String securityCenterAccountNumber, String transactionalAccountNumber, String displayAccountNumber, String accountTypeId, String accountSubTypeId, Integer accountType, String accountName, String ranchId, String branchName, Double availableBalance, Double balance, String currency, Double serviceFee, String accountStatus, String relatedAccountNumber, String accountHolderTypeId, String name, Boolean isDefault, Boolean isVisible, Integer order, AccountFilterCollection filters, SecurityAccountFilterCollection securityFilters, String id, List<ExtendedPropertie> extendedProperties, Integer status, Integer group, Double interestRate, String customerName) {
        this.internalId = internalId;
        this.securityCenterAccountNumber = securityCenterAccountNumber;
        this.transactionalAccountNumber = transactionalAccountNumber;
        this.displayAccountNumber = displayAccountNumber;
        this.accountTypeId = accountTypeId;
        AccountSubTypeId = accountSubTypeId;
        this.accountType = accountType;
        this.accountName = accountName;
        this.ranchId = ranchId;
        this.branchName = branchName;
        this.availableBalance = availableBalance;
        this.balance = balance;
        this.currency = currency;
        this.serviceFee = serviceFee;
        this.accountStatus = accountStatus;
        this.relatedAccountNumber = relatedAccountNumber;
        this.accountHolderTypeId = accountHolderTypeId;
        this.name = name;
        this.isDefault = isDefault;
        this.isVisible = isVisible;
        this.order = order;
        this.filters = filters;
        this.securityFilters = securityFilters;
        this.id = id;
        this.extendedProperties = extendedProperties;
        this.status = status;
        this.group = group;
        this.interestRate = interestRate;
        this.customerName = customerName;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public String getSecurityCenterAccountNumber() {
        return securityCenterAccountNumber;
    }

    public void setSecurityCenterAccountNumber(String securityCenterAccountNumber) {
        this.securityCenterAccountNumber = securityCenterAccountNumber;
    }

    public String getTransactionalAccountNumber() {
        return transactionalAccountNumber;
    }

    public void setTransactionalAccountNumber(String transactionalAccountNumber) {
        this.transactionalAccountNumber = transactionalAccountNumber;
    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        this.displayAccountNumber = displayAccountNumber;
    }

    public String getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(String accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getAccountSubTypeId() {
        return AccountSubTypeId;
    }

    public void setAccountSubTypeId(String accountSubTypeId) {
        AccountSubTypeId = accountSubTypeId;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getRanchId() {
        return ranchId;
    }

    public void setRanchId(String ranchId) {
        this.ranchId = ranchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public Double getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(Double availableBalance) {
        this.availableBalance = availableBalance;
    }

    public Double getBalance() {
        return balance;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public Double getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(Double serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public String getRelatedAccountNumber() {
        return relatedAccountNumber;
    }

    public void setRelatedAccountNumber(String relatedAccountNumber) {
        this.relatedAccountNumber = relatedAccountNumber;
    }

    public String getAccountHolderTypeId() {
        return accountHolderTypeId;
    }

    public void setAccountHolderTypeId(String accountHolderTypeId) {
        this.accountHolderTypeId = accountHolderTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Named getDefault rather than isDefault; it returns the IsDefault value, which may be null.
     */
    public Boolean getDefault() {
        return isDefault;
    }

    public void setDefault(Boolean aDefault) {
        isDefault = aDefault;
    }

    /**
     * Returns the IsVisible value as it is, null included; this class does not use it to hide
     * anything.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public Integer getOrder() {
        return order;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public AccountFilterCollection getFilters() {
        return filters;
    }

    public void setFilters(AccountFilterCollection filters) {
        this.filters = filters;
    }

    public SecurityAccountFilterCollection getSecurityFilters() {
        return securityFilters;
    }

    public void setSecurityFilters(SecurityAccountFilterCollection securityFilters) {
        this.securityFilters = securityFilters;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this account.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getGroup() {
        return group;
    }

    public void setGroup(Integer group) {
        this.group = group;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }
}
