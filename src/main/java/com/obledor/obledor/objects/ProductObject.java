/*
 * Holds one product's type, number, name, balance, available balance, currency and default flag,
 * with a getter and setter for each. It implements neither Parcelable nor Serializable. The type
 * comes from the nested AccountType enum.
 */
package com.obledor.obledor.objects;

public class ProductObject {

    private AccountType productType;
    private String accountNumber;
    private String accountName;
    private String accountBalance;
    private String accountAvaibleBalance;
    private String accountCurrency;
    /**
     * A boxed Boolean, so it may hold null as well as true or false; unboxing a null value into a
     * boolean throws NullPointerException.
     */
    private Boolean accountIsDefault;

    public ProductObject(AccountType productType, String accountNumber, String accountName, String accountBalance, String accountAvaibleBalance, String accountCurrency, Boolean accountIsDefault) {
        this.productType = productType;
        this.accountNumber = accountNumber;
        this.accountName = accountName;
        this.accountBalance = accountBalance;
        this.accountAvaibleBalance = accountAvaibleBalance;
        this.accountCurrency = accountCurrency;
        this.accountIsDefault = accountIsDefault;
    }

    public AccountType getProductType() {
        return productType;
    }

    public void setProductType(AccountType productType) {
        this.productType = productType;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getAccountAvaibleBalance() {
        return accountAvaibleBalance;
    }

    public void setAccountAvaibleBalance(String accountAvaibleBalance) {
        this.accountAvaibleBalance = accountAvaibleBalance;
    }

    public String getAccountCurrency() {
        return accountCurrency;
    }

    public void setAccountCurrency(String accountCurrency) {
        this.accountCurrency = accountCurrency;
    }

    public Boolean getAccountIsDefault() {
        return accountIsDefault;
    }

    public void setAccountIsDefault(Boolean accountIsDefault) {
        this.accountIsDefault = accountIsDefault;
    }

    /**
     * Defines three product kinds. Enum values compare by identity, and their ordinals follow this
     * declaration order: CurrentAccount 0, SavingAccount 1, CreditCard 2.
     */
    public enum AccountType{
        CurrentAccount,
        SavingAccount,
        CreditCard
    }

}
