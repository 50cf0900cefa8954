/*
 * Immutable and serializable: both boxed Doubles are set once and returned as is, so either may be
 * null, and unboxing a null into a double throws NullPointerException.
 */
package com.obledor.android.ebankitdemo.objects.loanCalculation;

import java.io.Serializable;

/**
 * The values a loan was simulated with: the amount asked for and the collateral given.
 */
public class LoanSimulationValues implements Serializable {

    private final Double loanAmount;
    private final Double collateralValue;

    public LoanSimulationValues(Double loanAmount, Double collateralValue) {
        this.loanAmount = loanAmount;
        this.collateralValue = collateralValue;
    }

    public Double getLoanAmount() {
        return loanAmount;
    }

    public Double getCollateralValue() {
        return collateralValue;
    }
}
