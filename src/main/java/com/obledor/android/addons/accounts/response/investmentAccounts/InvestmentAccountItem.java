/*
 * Holds one investment account record as Gson reads it from JSON. Each field binds to the key
 * named in its @SerializedName annotation, not to its Java name. Apart from the all-fields
 * constructor, every method is a plain getter or setter with no validation, derivation or
 * defaulting, so whatever the payload or a caller supplies comes back unchanged. All fields are
 * boxed types or references, so a key missing from the JSON leaves null, and callers must check
 * before unboxing.
 */
package com.obledor.android.addons.accounts.response.investmentAccounts;

import com.obledor.android.addons.accounts.response.Roles;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class shape. Adding,
 * removing or retyping a field changes it, and bytes written with the earlier shape then fail to
 * read back with InvalidClassException.
 */
public class InvestmentAccountItem implements Serializable {

  /**
   * The annotation string is the JSON key. Renaming the Java field leaves parsing unchanged, but
   * editing the annotation text stops the value from being read, and the field then stays null.
   */
  @SerializedName("ClientNumber")
  private String clientNumber;

  @SerializedName("AccountNumberPartner")
  private String accountNumberPartner;

  @SerializedName("AccountNumberProduct")
  private String accountNumberProduct;

  @SerializedName("PartnerId")
  private String partnerId;

  @SerializedName("ProductId")
  private String productId;

  @SerializedName("PartnerDescription")
  private String partnerDescription;

  @SerializedName("ProductDescription")
  private String productDescription;

  @SerializedName("ClientLastName")
  private String clientLastName;

  @SerializedName("InvestmentType")
  private String investmentType;

  @SerializedName("ClientPostalCode")
  private String clientPostalCode;

  /**
   * Kept as the raw string from the payload; nothing in this class parses it as a date, so its
   * format is whatever the server sends.
   */
  @SerializedName("ClientBirthDate")
  private String clientBirthDate;

  /**
   * Boxed Double, so an absent SecuritiesValue key gives null rather than 0.0. Being a binary
   * double, a JSON amount such as 10.10 is held as the nearest representable value, not the exact
   * decimal.
   */
  @SerializedName("SecuritiesValue")
  private Double securitiesValue;

  @SerializedName("InternalId")
  private String internalId;

  @SerializedName("SecurityCenterAccountNumber")
  private String securityCenterAccountNumber;

  @SerializedName("TransactionalAccountNumber")
  private String transactionalAccountNumber;

  /**
   * Read from its own key and not built from the other account numbers; nothing here keeps it
   * consistent with TransactionalAccountNumber or SecurityCenterAccountNumber.
   */
  @SerializedName("DisplayAccountNumber")
  private String displayAccountNumber;

  @SerializedName("AccountTypeId")
  private String accountTypeId;

  @SerializedName("AccountSubTypeId")
  private String accountSubTypeId;

  /**
   * AccountType is an Integer key separate from the string AccountTypeId above. The two are set
   * independently, and this class does not convert one into the other.
   */
  @SerializedName("AccountType")
  private Integer accountType;

  @SerializedName("AccountName")
  private String accountName;

  @SerializedName("BranchId")
  private String branchId;

  @SerializedName("BranchName")
  private String branchName;

  /**
   * AvailableBalance and Balance are independent keys. Neither is computed from the other or from
   * ServiceFee here, so a payload may carry one and leave the other null.
   */
  @SerializedName("AvailableBalance")
  private Double availableBalance;

  @SerializedName("Balance")
  private Double balance;

  /**
   * The amount fields carry no currency of their own, so formatting any of them needs this string
   * alongside.
   */
  @SerializedName("Currency")
  private String currency;

  @SerializedName("ServiceFee")
  private Double serviceFee;

  @SerializedName("AccountStatus")
  private String accountStatus;

  @SerializedName("RelatedAccountNumber")
  private String relatedAccountNumber;

  @SerializedName("AccountHolderTypeId")
  private String accountHolderTypeId;

  /**
   * Name, AccountName and CustomerName are three distinct keys, each passed through as received
   * with no fallback from one to another.
   */
  @SerializedName("Name")
  private String name;

  /**
   * The key is IsDefault, while the accessors are getDefault and setDefault. A null from a missing
   * key throws NullPointerException if a caller unboxes it directly, as in if (item.getDefault()).
   */
  @SerializedName("IsDefault")
  private Boolean isDefault;

  @SerializedName("IsVisible")
  private Boolean isVisible;

  /**
   * Held only as data. This class does not implement Comparable, and nothing here sorts by this
   * value.
   */
  @SerializedName("Order")
  private Integer order;

  @SerializedName("Filters")
  private AccountFilterCollection filters;

  /**
   * Parsed as a nested object whose list sits under an Items key, for example
   * {"SecurityFilters":{"Items":[...]}}. If the key is absent, the field is null rather than an
   * empty collection.
   */
  @SerializedName("SecurityFilters")
  private SecurityAccountFilterCollection securityFilters;

  @SerializedName("Id")
  private String id;

  /**
   * The list getters return the stored list itself, and the setters keep the caller's list, so
   * changes made through either reference show up in this object.
   */
  @SerializedName("ExtendedProperties")
  private List<ExtendedPropertie> extendedProperties;

  /**
   * Status is an Integer key separate from the AccountStatus string; both can be present, and no
   * link between them is enforced here.
   */
  @SerializedName("Status")
  private Integer status;

  @SerializedName("Group")
  private Integer group;

  /**
   * Stored exactly as the payload sends it; nothing here scales or rounds the rate.
   */
  @SerializedName("InterestRate")
  private Double interestRate;

  @SerializedName("CustomerName")
  private String customerName;

  /**
   * A plain string from the payload; no parsing or time-zone handling happens in this class.
   */
  @SerializedName("AsOf")
  private String asOf;

  @SerializedName("Roles")
  private List<Roles> roles;

  /**
   * Assigns all 43 arguments positionally, in field declaration order. Many neighbouring
   * parameters share the type String, so the compiler will not catch two swapped arguments. When
   * Gson parses JSON into this class it by default bypasses this constructor, because there is no
   * no-argument one, and allocates the object directly. Any logic added here would therefore not
   * run for parsed instances.
   */
  public InvestmentAccountItem(String clientNumber, String accountNumberPartner, String accountNumberProduct, String partnerId, String productId, String partnerDescription, String productDescription, String clientLastName, String investmentType, String clientPostalCode, String clientBirthDate, Double securitiesValue, String internalId, String securityCenterAccountNumber, String transactionalAccountNumber, String displayAccountNumber, String accountTypeId, String accountSubTypeId, Integer accountType, String accountName, String branchId, String branchName, Double availableBalance, Double balance, String currency, Double serviceFee, String accountStatus, String relatedAccountNumber, String accountHolderTypeId, String name, Boolean isDefault, Boolean isVisible, Integer order, AccountFilterCollection filters, SecurityAccountFilterCollection securityFilters, String id, List<ExtendedPropertie> extendedProperties, Integer status, Integer group, Double interestRate, String customerName, String asOf, List<Roles> roles) {
    this.clientNumber = clientNumber;
    this.accountNumberPartner = accountNumberPartner;
    this.accountNumberProduct = accountNumberProduct;
    this.partnerId = partnerId;
    this.productId = productId;
    this.partnerDescription = partnerDescription;
    this.productDescription = productDescription;
    this.clientLastName = clientLastName;
    this.investmentType = investmentType;
    this.clientPostalCode = clientPostalCode;
    this.clientBirthDate = clientBirthDate;
    this.securitiesValue = securitiesValue;
    this.internalId = internalId;
    this.securityCenterAccountNumber = securityCenterAccountNumber;
    this.transactionalAccountNumber = transactionalAccountNumber;
    this.displayAccountNumber = displayAccountNumber;
    this.accountTypeId = accountTypeId;
    this.accountSubTypeId = accountSubTypeId;
    this.accountType = accountType;
    this.accountName = accountName;
    this.branchId = branchId;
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
    this.asOf = asOf;
    this.roles = roles;
  }

  /**
   * Like every getter below, returns the field exactly as parsed or last set, with no trimming or
   * formatting; the result is null when ClientNumber was absent.
   */
  public String getClientNumber() {
    return clientNumber;
  }

  public void setClientNumber(String clientNumber) {
    this.clientNumber = clientNumber;
  }

  public String getAccountNumberPartner() {
    return accountNumberPartner;
  }

  public void setAccountNumberPartner(String accountNumberPartner) {
    this.accountNumberPartner = accountNumberPartner;
  }

  public String getPartnerId() {
    return partnerId;
  }

  public void setPartnerId(String partnerId) {
    this.partnerId = partnerId;
  }

  public String getPartnerDescription() {
    return partnerDescription;
  }

  public void setPartnerDescription(String partnerDescription) {
    this.partnerDescription = partnerDescription;
  }

  public String getClientLastName() {
    return clientLastName;
  }

  public void setClientLastName(String clientLastName) {
    this.clientLastName = clientLastName;
  }

  public String getInvestmentType() {
    return investmentType;
  }

  public void setInvestmentType(String investmentType) {
    this.investmentType = investmentType;
  }

  public String getClientPostalCode() {
    return clientPostalCode;
  }

  public void setClientPostalCode(String clientPostalCode) {
    this.clientPostalCode = clientPostalCode;
  }

  public String getClientBirthDate() {
    return clientBirthDate;
  }

  public void setClientBirthDate(String clientBirthDate) {
    this.clientBirthDate = clientBirthDate;
  }

  public Double getSecuritiesValue() {
    return securitiesValue;
  }

  public void setSecuritiesValue(Double securitiesValue) {
    this.securitiesValue = securitiesValue;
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
    return accountSubTypeId;
  }

  public void setAccountSubTypeId(String accountSubTypeId) {
    this.accountSubTypeId = accountSubTypeId;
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

  public String getBranchId() {
    return branchId;
  }

  public void setBranchId(String branchId) {
    this.branchId = branchId;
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

  public Boolean getDefault() {
    return isDefault;
  }

  public void setDefault(Boolean aDefault) {
    isDefault = aDefault;
  }

  /**
   * Returns null rather than false when IsVisible was absent from the payload.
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

  public String getAsOf() {
    return asOf;
  }

  public void setAsOf(String asOf) {
    this.asOf = asOf;
  }

  public List<Roles> getRoles() {
    return roles;
  }

  public void setRoles(List<Roles> roles) {
    this.roles = roles;
  }

  public String getAccountNumberProduct() {
    return accountNumberProduct;
  }

  public void setAccountNumberProduct(String accountNumberProduct) {
    this.accountNumberProduct = accountNumberProduct;
  }

  public String getProductId() {
    return productId;
  }

  public void setProductId(String productId) {
    this.productId = productId;
  }

  public String getProductDescription() {
    return productDescription;
  }

  public void setProductDescription(String productDescription) {
    this.productDescription = productDescription;
  }
}
