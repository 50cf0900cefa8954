/*
 * Holds one transaction entry under the same sixteen JSON keys as AccountTransactionItem plus
 * ExtendedProperties. Its nested OutParametersColletion and Items lists use types nested in
 * EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult. Fields are lower
 * camel case, Success is a boxed Boolean, and the only constructor takes every field. Getters and
 * setters read or write their fields with no checks or copies.
 */
package com.obledor.android.addons.accounts.response;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Inside this package the bare name Collection means this class, and it wins over a wildcard
 * import of java.util, so such code must write java.util.Collection to reach the library
 * interface.
 */
public class Collection implements Serializable {
    @SerializedName("TransactionalAccountNumber")
    private String transactionalAccountNumber;
    @SerializedName("AccountTransactionId")
    private String accountTransactionId;
    /**
     * Both date fields keep the JSON text unparsed.
     */
    @SerializedName("DateTime")
    private String dateTime;
    @SerializedName("ValueDateTime")
    private String valueDateTime;
    @SerializedName("Description")
    private String description;
    /**
     * The amounts are Double objects: null when their keys are absent, and unboxing such a null
     * into a double throws NullPointerException.
     */
    @SerializedName("Value")
    private Double value;
    @SerializedName("CreditValue")
    private Double creditValue;
    @SerializedName("DebitValue")
    private Double debitValue;
    @SerializedName("Balance")
    private Double balance;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("AccountTransactionTypeId")
    private String accountTransactionTypeId;
    @SerializedName("ExtendedProperties")
    private List<ExtendedPropertie> extendedProperties;
    @SerializedName("ConfirmationNumber")
    private String confirmationNumber;
    /**
     * These element types are nested classes of another response type, not the same-package
     * OutParametersColletion and Items used by AccountTransactionItem, so lists from the two
     * classes cannot be assigned to each other.
     */
    @SerializedName("OutParametersColletion")
    private List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.OutParametersColletion> outParametersColletion;
    /**
     * Unlike the primitive in AccountTransactionItem, a missing Success here is null, and a test
     * such as if (getSuccess()) then throws NullPointerException.
     */
    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Message")
    private String message;
    @SerializedName("Items")
    private List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.Item> items;

    /**
     * Takes the seventeen values in field declaration order and stores each one as given, lists
     * included, without null checks or copies. Neighbouring parameters share types, so value,
     * creditValue, debitValue and balance are four Doubles the compiler cannot catch if swapped.
     * With no no-argument constructor, Gson by default allocates parsed instances without calling
     * this one.
     */
    public Collection(String transactionalAccountNumber, String accountTransactionId, String dateTime, String valueDateTime, String description, Double value, Double creditValue
    , Double debitValue, Double balance, String currency, String accountTransactionTypeId, List<ExtendedPropertie> extendedProperties, String confirmationNumber
    , List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.OutParametersColletion> outParametersColletion, Boolean success
    , String message, List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.Item> items){
        this.transactionalAccountNumber = transactionalAccountNumber;
        this.accountTransactionId = accountTransactionId;
        this.dateTime = dateTime;
        this.valueDateTime = valueDateTime;
        this.description = description;
        this.value = value;
        this.creditValue = creditValue;
        this.debitValue = debitValue;
        this.balance = balance;
        this.currency = currency;
        this.accountTransactionTypeId = accountTransactionTypeId;
        this.extendedProperties = extendedProperties;
        this.confirmationNumber = confirmationNumber;
        this.outParametersColletion = outParametersColletion;
        this.success = success;
        this.message = message;
        this.items = items;
    }

    public String getTransactionalAccountNumber() {
        return transactionalAccountNumber;
    }

    public void setTransactionalAccountNumber(String transactionalAccountNumber) {
        this.transactionalAccountNumber = transactionalAccountNumber;
    }

    public String getAccountTransactionId() {
        return accountTransactionId;
    }

    public void setAccountTransactionId(String accountTransactionId) {
        this.accountTransactionId = accountTransactionId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public String getValueDateTime() {
        return valueDateTime;
    }

    public void setValueDateTime(String valueDateTime) {
        this.valueDateTime = valueDateTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Double getValue() {
        return value;
    }

    public void setValue(Double value) {
        this.value = value;
    }

    public Double getCreditValue() {
        return creditValue;
    }

    public void setCreditValue(Double creditValue) {
        this.creditValue = creditValue;
    }

    public Double getDebitValue() {
        return debitValue;
    }

    public void setDebitValue(Double debitValue) {
        this.debitValue = debitValue;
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

    public String getAccountTransactionTypeId() {
        return accountTransactionTypeId;
    }

    public void setAccountTransactionTypeId(String accountTransactionTypeId) {
        this.accountTransactionTypeId = accountTransactionTypeId;
    }

    public String getConfirmationNumber() {
        return confirmationNumber;
    }

    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }

    public List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.OutParametersColletion> getOutParametersColletion() {
        return outParametersColletion;
    }

    public void setOutParametersColletion(List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.OutParametersColletion> outParametersColletion) {
        this.outParametersColletion = outParametersColletion;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so edits made through it change this object.
     */
    public List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.Item> getItems() {
        return items;
    }

    public void setItems(List<EBMKAccountTransactionsResponse.ResponseEBMKAccountTransactionsOutputResult.Item> items) {
        this.items = items;
    }

    public List<ExtendedPropertie> getExtendedProperties() {
        return extendedProperties;
    }

    public void setExtendedProperties(List<ExtendedPropertie> extendedProperties) {
        this.extendedProperties = extendedProperties;
    }

}
