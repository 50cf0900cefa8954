/*
 * Serializable holder for the arguments of the account sweeps list filter page: a dialog callback,
 * a start and end date kept as strings, the customer's products, a selected account number,
 * periodicity names and an account filter list. The constructor fills every field except
 * periodicityListNames, which stays null until setPeriodicityListNames is called. Getters and
 * setters read and replace the stored references directly, so a list handed in or read out is the
 * same object the filter page works on.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountSweepsListFilterPageArgs implements Serializable {

    /**
     * Callback back to the filter fragment's dialog; as a non-transient field of a Serializable
     * class it is written out whenever this object is serialized.
     */
    private AccountsSweepsListFilterFragment.AccountSweepsListDialogInterface accountSweepsFilterDialogInterface;
    private String startDate;
    private String endDate;
    private List<ProductInfo> customerProducts;
    private String accountNumber;
    /**
     * Only set through setPeriodicityListNames, so callers must not assume it is non-null right
     * after construction.
     */
    private ArrayList<String> periodicityListNames;
    private List<String> accountsFilterForCG;

    /**
     * The product list and the account filter list are stored as given, not copied.
     */
    public AccountSweepsListFilterPageArgs(AccountsSweepsListFilterFragment.AccountSweepsListDialogInterface accountSweepsListDialogInterface,
                                           String startDate, String endDate,
                                           List<ProductInfo> customerProducts,
                                           List<String> accountsFilterForCG, String accountNumber) {
        this.accountSweepsFilterDialogInterface = accountSweepsListDialogInterface;
        this.customerProducts = customerProducts;
        this.startDate = startDate;
        this.endDate = endDate;
        this.accountNumber = accountNumber;
        this.accountsFilterForCG = accountsFilterForCG;
    }

    public AccountsSweepsListFilterFragment.AccountSweepsListDialogInterface getAccountSweepsFilterDialogInterface() {
        return accountSweepsFilterDialogInterface;
    }

    public void setAccountSweepsFilterDialogInterface(AccountsSweepsListFilterFragment.AccountSweepsListDialogInterface accountSweepsFilterDialogInterface) {
        this.accountSweepsFilterDialogInterface = accountSweepsFilterDialogInterface;
    }

    public ArrayList<String> getPeriodicityListNames() {
        return periodicityListNames;
    }

    public void setPeriodicityListNames(ArrayList<String> periodicityListNames) {
        this.periodicityListNames = periodicityListNames;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<ProductInfo> getCustomerProducts() {
        return customerProducts;
    }

    public void setCustomerProducts(List<ProductInfo> customerProducts) {
        this.customerProducts = customerProducts;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public List<String> getAccountsFilterForCG() {
        return accountsFilterForCG;
    }

    public void setAccountsFilterForCG(List<String> accountsFilterForCG) {
        this.accountsFilterForCG = accountsFilterForCG;
    }
}
