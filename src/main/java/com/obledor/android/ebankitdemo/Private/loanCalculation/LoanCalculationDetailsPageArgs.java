/*
 * Bundles a loan product and the account chosen for it into one immutable Serializable object;
 * serializing it writes both, so both must be serializable.
 */
package com.obledor.android.ebankitdemo.Private.loanCalculation;

import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;

import java.io.Serializable;

/**
 * The arguments of a loan product's details page: the product and the account chosen for it.
 */
public class LoanCalculationDetailsPageArgs implements Serializable {

    private final LoanProduct loanProduct;
    private final CustomerProduct accountSelected;

    public LoanCalculationDetailsPageArgs(LoanProduct loanProduct, CustomerProduct accountSelected) {
        this.loanProduct = loanProduct;
        this.accountSelected = accountSelected;
    }
}
