/*
 * Carries the account number for a current-account details request. componentTag, extended
 * properties and, in the second constructor, the mapping go to BaseInput, while accountNumber is
 * the only field kept here.
 */
package com.obledor.android.core.model.input.currentAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class CurrentAccountsDetailsInput extends BaseInput {

    /**
     * Stored as the given string without trimming or format checks.
     */
    private String accountNumber;

    @Override
    public String toString() {
        // Only accountNumber appears; values held by BaseInput are left out, and a null account
        // prints as accountNumber='null'.
        return "CurrentAccountsDetailsInput{" + "accountNumber='" + this.accountNumber + '\'' + '}';
    }

    public CurrentAccountsDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties,
                                       String accountNumber) {
        super(componentTag, extendedProperties);
        this.accountNumber = accountNumber;
    }

    public CurrentAccountsDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties,
                                       HashMap<String, String> mappingExtendedPropertie, String accountNumber) {
        super(componentTag, extendedProperties, mappingExtendedPropertie);
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
