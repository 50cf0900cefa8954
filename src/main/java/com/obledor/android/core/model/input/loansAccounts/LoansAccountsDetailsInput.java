/*
 * Identifies the loan account whose details are wanted by its account number. It passes only the
 * tag and extended properties to BaseInput and leaves the number unchecked and fixed once built.
 */
package com.obledor.android.core.model.input.loansAccounts;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.List;

public class LoansAccountsDetailsInput extends BaseInput {
    private String accountNumber;

    public LoansAccountsDetailsInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, String accountNumber) {
        super(componentTag, extendedProperties);
        this.accountNumber = accountNumber;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
