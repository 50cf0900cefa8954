/*
 * Serializable container for the inputs of AccountsFilterFragment: the callback that reports the
 * chosen type, the customer products, the account types that become picker rows, and the type to
 * pre-check. The fragment reads everything through the getters except accountType, which it reads
 * directly as a package-private field. Serialization succeeds only if the callback implementation,
 * the runtime lists and their elements are all serializable.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.io.Serializable;
import java.util.List;

public class AccountsFilterPageArgs implements Serializable {
    private AccountsFilterFragment.AccountTypeSearchInterface accountTypeSearchInterface;
    private List<CustomerProduct> customerProducts;
    private List<ObjectDetailValue> costumerAccountTypes;
    /**
     * Package-private with no getter or setter, so only code in this package can read it; null
     * means no picker row is pre-checked.
     */
    String accountType;
    public AccountsFilterPageArgs(AccountsFilterFragment.AccountTypeSearchInterface accountTypeSearchInterface, List<CustomerProduct> customerProducts, List<ObjectDetailValue> costumerAccountTypes, String accountType){
        this.accountTypeSearchInterface = accountTypeSearchInterface;
        this.customerProducts = customerProducts;
        this.costumerAccountTypes = costumerAccountTypes;
        this.accountType = accountType;
    }

    public AccountsFilterFragment.AccountTypeSearchInterface getAccountTypeSearchInterface() {
        return accountTypeSearchInterface;
    }

    public void setAccountTypeSearchInterface(AccountsFilterFragment.AccountTypeSearchInterface accountTypeSearchInterface) {
        this.accountTypeSearchInterface = accountTypeSearchInterface;
    }

    public List<CustomerProduct> getCustomerProducts() {
        return customerProducts;
    }

    public void setCustomerProducts(List<CustomerProduct> customerProducts) {
        this.customerProducts = customerProducts;
    }

    public List<ObjectDetailValue> getCostumerAccountTypes() {
        return costumerAccountTypes;
    }

    public void setCostumerAccountTypes(List<ObjectDetailValue> costumerAccountTypes) {
        this.costumerAccountTypes = costumerAccountTypes;
    }
}
