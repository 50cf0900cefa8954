/*
 * Holds one account as shown in a widget, read from JSON keys such as "AccountName", "Balance" and
 * "IsRemoved". The constructor sets all eight fields. InputPreLoginWidgets copies only the account
 * number, percentage flag and value for percentage out of it. Getters return stored values
 * unchanged, except getRemoved, which maps null to false.
 */
package com.obledor.android.core.model.network.objects.widgets;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WidgetAccount implements Serializable {

    /**
     * Keeps the serialized form stable across builds; changing it makes earlier serialized
     * accounts fail to load.
     */
    private static final long serialVersionUID = 633864313004826490L;
    @SerializedName("AccountName")
    private String accountName;
    @SerializedName("AccountNumber")
    private String accountNumber;
    /**
     * IsPercentage is a flag, while Percentage below is a number. Both are written through
     * overloaded setPercentage methods, which are chosen by argument type.
     */
    @SerializedName("IsPercentage")
    private Boolean isPercentage;
    @SerializedName("ValueForPercentage")
    private Double valueForPercentage;
    @SerializedName("Balance")
    private Double balance;
    @SerializedName("Percentage")
    private Double percentage;
    @SerializedName("Currency")
    private String currency;
    @SerializedName("IsRemoved")
    private Boolean isRemoved;

    public WidgetAccount(String accountName, String accountNumber, Boolean isPercentage, Double valueForPercentage,
                         Double balance, Double percentage, String currency, Boolean isRemoved) {
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.isPercentage = isPercentage;
        this.valueForPercentage = valueForPercentage;
        this.balance = balance;
        this.percentage = percentage;
        this.currency = currency;
        this.isRemoved = isRemoved;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public Double getBalance() {
        return balance;
    }

    public String getCurrency() {
        return currency;
    }

    public Boolean getPercentage() {
        return isPercentage;
    }

    /**
     * Treats a missing or null IsRemoved as false, so callers can unbox the result directly. For
     * example, an account built with isRemoved null reports false, and one built with true reports
     * true.
     */
    public Boolean getRemoved() {
        return isRemoved == null ? false : isRemoved;
    }

    public Double getValueForPercentage() {
        return valueForPercentage;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBalance(Double balance) {
        this.balance = balance;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Overload resolution picks this setter for a Boolean argument and the Double one below for a
     * Double. A bare setPercentage(null) matches both and does not compile, so cast the null to
     * choose one.
     */
    public void setPercentage(Boolean percentage) {
        isPercentage = percentage;
    }

    public void setPercentage(Double percentage) {
        this.percentage = percentage;
    }

    public void setRemoved(Boolean removed) {
        isRemoved = removed;
    }

    public void setValueForPercentage(Double valueForPercentage) {
        this.valueForPercentage = valueForPercentage;
    }

    /**
     * Prints all eight fields, including the numeric percentage, and shows isRemoved as stored, so
     * it can print null where getRemoved would return false.
     */
    @Override
    public String toString() {
        return "WidgetAccount{" +
                "accountName='" + accountName + '\'' +
                ", accountNumber='" + accountNumber + '\'' +
                ", isPercentage=" + isPercentage +
                ", valueForPercentage=" + valueForPercentage +
                ", balance=" + balance +
                ", percentage=" + percentage +
                ", currency='" + currency + '\'' +
                ", isRemoved=" + isRemoved +
                '}';
    }
}
