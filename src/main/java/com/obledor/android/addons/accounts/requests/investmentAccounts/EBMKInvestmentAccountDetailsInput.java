/*
 * Holds the values for an investment-account details call: a list of Filter objects plus a partner
 * and a product account number. The status type and extended properties go to BaseInput. It is a
 * plain bean with no checks. EBMKInvestmentAccountDetailsRequest carries the same two account
 * numbers but no filter list.
 */
package com.obledor.android.addons.accounts.requests.investmentAccounts;

import com.obledor.android.addons.accounts.requests.Filter;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class EBMKInvestmentAccountDetailsInput  extends BaseInput {
    /**
     * Stored by reference, not copied, so later changes the caller makes to the list are seen
     * through this field and its getter. It may be null.
     */
    private List<Filter> filterInputsList;
    private String accountNumberPartner;
    private String accountNumberProduct;

    public EBMKInvestmentAccountDetailsInput(Integer statusType, List<ExtendedPropertie> extendedPropertie, List<Filter> filterInputsList, String accountNumberPartner, String accountNumberProduct) {
        super(statusType, extendedPropertie);
        this.filterInputsList = filterInputsList;
        this.accountNumberPartner = accountNumberPartner;
        this.accountNumberProduct = accountNumberProduct;
    }

    public List<Filter> getFilterInputsList() {
        return filterInputsList;
    }

    public void setFilterInputsList(List<Filter> filterInputsList) {
        this.filterInputsList = filterInputsList;
    }

    public String getAccountNumberPartner() {
        return accountNumberPartner;
    }

    public void setAccountNumberPartner(String accountNumberPartner) {
        this.accountNumberPartner = accountNumberPartner;
    }

    public String getAccountNumberProduct() {
        return accountNumberProduct;
    }

    public void setAccountNumberProduct(String accountNumberProduct) {
        this.accountNumberProduct = accountNumberProduct;
    }

}
