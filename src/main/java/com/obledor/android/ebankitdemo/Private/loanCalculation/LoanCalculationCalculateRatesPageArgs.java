/*
 * Bundles the three values the loan rate calculator page starts with into one immutable
 * Serializable object, with each field set once in the constructor.
 */
package com.obledor.android.ebankitdemo.Private.loanCalculation;

import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.ebankitdemo.objects.loanCalculation.LoanSimulationValues;

import java.io.Serializable;

/**
 * The arguments of the loan rate calculator: the product, the account chosen for it and the
 * values to start from (null for none).
 */
public class LoanCalculationCalculateRatesPageArgs implements Serializable {

    private final LoanProduct loanProduct;
    private final CustomerProduct accountSelected;
    /**
     * Null when there are no values to start from; when present it is serialized with the rest, so
     * it must be serializable.
     */
    private final LoanSimulationValues loanSimulationValues;

    public LoanCalculationCalculateRatesPageArgs(LoanProduct loanProduct, CustomerProduct accountSelected, LoanSimulationValues loanSimulationValues) {
        this.loanProduct = loanProduct;
        this.accountSelected = accountSelected;
        this.loanSimulationValues = loanSimulationValues;
    }
}
