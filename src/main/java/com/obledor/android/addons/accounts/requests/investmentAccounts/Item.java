/*
 * Holds one account record parsed from JSON by Gson, with each field bound to a capitalized JSON
 * key through @SerializedName. Gson fills the fields directly by reflection, so the getters and
 * setters serve the app's own code and take no part in parsing. Keys missing from the JSON leave
 * String, List and object fields null, and int and boolean fields at 0 and false. Nested data
 * comes as a list of ExtendedPropertie objects, a SecurityFilters of permission entries and a
 * Filters object. Every accessor only reads or writes its own field, with no checks, copies or
 * conversions.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so each non-null referenced object, such as
 * the Filters or the list elements, must itself be Serializable or writeObject throws
 * NotSerializableException.
 */
public class Item implements Serializable {

    /**
     * Only the annotation value has to match the JSON key exactly, including case; the Java field
     * name can change without affecting parsing.
     */
    @SerializedName("CustomerName")
    private String customerName;
    /**
     * Interest rate, service fee, the balances and the securities value are int: a JSON number
     * such as 12.0 reads as 12, while 12.5 or a value beyond the int range makes Gson throw
     * JsonSyntaxException instead of rounding.
     */
    @SerializedName("InterestRate")
    private int interestRate;
    /**
     * Group, Status, Order and AccountType are int as well, so an absent key and an explicit 0
     * read the same.
     */
    @SerializedName("Group")
    private int group;
    @SerializedName("Status")
    private int status;
    /**
     * Null when the key is absent, while an empty JSON array gives an empty list, so callers must
     * handle both cases.
     */
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;
    /**
     * Id and InternalId come from separate keys and are stored independently of each other.
     */
    @SerializedName("Id")
    private String id;
    /**
     * SecurityFilters is package-private, so code outside this package cannot name its type or
     * call its methods on the value returned by the getter.
     */
    @SerializedName("SecurityFilters")
    private SecurityFilters securityFilters;
    /**
     * Null when the Filters key is absent; the class supplies no default object.
     */
    @SerializedName("Filters")
    private Filters filters;
    @SerializedName("Order")
    private int order;
    /**
     * Primitive flags: a missing IsVisible or IsDefault key reads as false.
     */
    @SerializedName("IsVisible")
    private boolean isVisible;
    @SerializedName("IsDefault")
    private boolean isDefault;
    @SerializedName("Name")
    private String name;
    /**
     * The holder, subtype and type identifiers are Strings, unlike AccountType, which is an int
     * read from its own key.
     */
    @SerializedName("AccountHolderTypeId")
    private String accountHolderTypeId;
    @SerializedName("RelatedAccountNumber")
    private String relatedAccountNumber;
    @SerializedName("AccountStatus")
    private String accountStatus;
    @SerializedName("ServiceFee")
    private int serviceFee;
    @SerializedName("Currency")
    private String currency;
    /**
     * Balance and AvailableBalance follow the int rule above, so a fractional amount in the JSON
     * makes the whole parse fail.
     */
    @SerializedName("Balance")
    private int balance;
    @SerializedName("AvailableBalance")
    private int availableBalance;
    @SerializedName("BranchName")
    private String branchName;
    @SerializedName("BranchId")
    private String branchId;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountType")
    private int accountType;
    @SerializedName("AccountSubTypeId")
    private String accountSubTypeId;
    @SerializedName("AccountTypeId")
    private String accountTypeId;
    @SerializedName("DisplayAccountNumber")
    private String displayAccountNumber;
    @SerializedName("TransactionalAccountNumber")
    private String transactionalAccountNumber;
    @SerializedName("SecurityCenterAccountNumber")
    private String securityCenterAccountNumber;
    @SerializedName("InternalId")
    private String internalId;
    @SerializedName("SecuritiesValue")
    private int securitiesValue;
    @SerializedName("InvestmentType")
    private String investmentType;
    @SerializedName("ClientLastName")
    private String clientLastName;
    @SerializedName("ProductId")
    private String productId;
    @SerializedName("PartnerId")
    private String partnerId;
    @SerializedName("AccountNumber")
    private String accountNumber;
    @SerializedName("ClientNumber")
    private String clientNumber;
    /**
     * Birth date and postal code stay as the raw JSON strings; nothing here parses or validates
     * them.
     */
    @SerializedName("ClientBirthDate")
    private String clientBirthDate;
    @SerializedName("ClientPostalCode")
    private String clientPostalCode;

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public int getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(int interestRate) {
        this.interestRate = interestRate;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this Item.
     */
    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    /**
     * Stores the caller's list without copying it, so the caller and this Item share the list
     * afterwards.
     */
    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SecurityFilters getSecurityFilters() {
        return securityFilters;
    }

    public void setSecurityFilters(SecurityFilters securityFilters) {
        this.securityFilters = securityFilters;
    }

    public Filters getFilters() {
        return filters;
    }

    public void setFilters(Filters filters) {
        this.filters = filters;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    public boolean isDefault() {
        return isDefault;
    }

    /**
     * The parameter is called aDefault because default is a Java keyword.
     */
    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountHolderTypeId() {
        return accountHolderTypeId;
    }

    public void setAccountHolderTypeId(String accountHolderTypeId) {
        this.accountHolderTypeId = accountHolderTypeId;
    }

    public String getRelatedAccountNumber() {
        return relatedAccountNumber;
    }

    public void setRelatedAccountNumber(String relatedAccountNumber) {
        this.relatedAccountNumber = relatedAccountNumber;
    }

    public String getAccountStatus() {
        return accountStatus;
    }

    public void setAccountStatus(String accountStatus) {
        this.accountStatus = accountStatus;
    }

    public int getServiceFee() {
        return serviceFee;
    }

    public void setServiceFee(int serviceFee) {
        this.serviceFee = serviceFee;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Returns 0 both when Balance was absent and when it was sent as 0.
     */
    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getAvailableBalance() {
        return availableBalance;
    }

    public void setAvailableBalance(int availableBalance) {
        this.availableBalance = availableBalance;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }

    public String getAccountSubTypeId() {
        return accountSubTypeId;
    }

    public void setAccountSubTypeId(String accountSubTypeId) {
        this.accountSubTypeId = accountSubTypeId;
    }

    public String getAccountTypeId() {
        return accountTypeId;
    }

    public void setAccountTypeId(String accountTypeId) {
        this.accountTypeId = accountTypeId;
    }

    public String getDisplayAccountNumber() {
        return displayAccountNumber;
    }

    public void setDisplayAccountNumber(String displayAccountNumber) {
        this.displayAccountNumber = displayAccountNumber;
    }

    public String getTransactionalAccountNumber() {
        return transactionalAccountNumber;
    }

    public void setTransactionalAccountNumber(String transactionalAccountNumber) {
        this.transactionalAccountNumber = transactionalAccountNumber;
    }

    public String getSecurityCenterAccountNumber() {
        return securityCenterAccountNumber;
    }

    public void setSecurityCenterAccountNumber(String securityCenterAccountNumber) {
        this.securityCenterAccountNumber = securityCenterAccountNumber;
    }

    public String getInternalId() {
        return internalId;
    }

    public void setInternalId(String internalId) {
        this.internalId = internalId;
    }

    public int getSecuritiesValue() {
        return securitiesValue;
    }

    public void setSecuritiesValue(int securitiesValue) {
        this.securitiesValue = securitiesValue;
    }

    public String getClientBirthDate() {
        return clientBirthDate;
    }

    public void setClientBirthDate(String clientBirthDate) {
        this.clientBirthDate = clientBirthDate;
    }

    public String getClientPostalCode() {
        return clientPostalCode;
    }

    public void setClientPostalCode(String clientPostalCode) {
        this.clientPostalCode = clientPostalCode;
    }

    public String getInvestmentType() {
        return investmentType;
    }

    public void setInvestmentType(String investmentType) {
        this.investmentType = investmentType;
    }

    public String getClientLastName() {
        return clientLastName;
    }

    public void setClientLastName(String clientLastName) {
        this.clientLastName = clientLastName;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * AccountNumber, DisplayAccountNumber, TransactionalAccountNumber, SecurityCenterAccountNumber
     * and RelatedAccountNumber are separate fields filled from separate keys; setting one never
     * updates another.
     */
    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * Like every setter here, it stores the value as given, null included.
     */
    public void setClientNumber(String clientNumber) {
        this.clientNumber = clientNumber;
    }
}
