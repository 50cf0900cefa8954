/*
 * Read-only holder for a loan simulation's details page. Its getters expose the title, the raw
 * result, the chosen product, the simulated values and the payment frequency text.
 */
package com.obledor.android.ebankitdemo.Private.genericDetails.objects;

import com.obledor.android.core.model.network.objects.loans.LoanProduct;
import com.obledor.android.ebankitdemo.objects.loanCalculation.LoanSimulationValues;

import java.io.Serializable;

/**
 * The arguments of the details page of a loan simulation: its title, the simulation's result, the
 * loan product and the values it was simulated with. Serializable, so what it carries must be
 * serializable too.
 */
public class GenericLoanCalculationDetailObject implements Serializable {
    private String pageTitle;
    /**
     * Typed as Object, so readers must cast it; a wrong cast throws ClassCastException.
     */
    private Object loanCalculationResult;
    private LoanProduct loanProductSelected;
    private LoanSimulationValues loanSimulationValues;
    private String paymentFrequencyDescription;

    public String getPageTitle() {
        return pageTitle;
    }

    public Object getLoanCalculationResult() {
        return loanCalculationResult;
    }

    /**
     * The getters return the stored references, so callers share the same product and values
     * objects.
     */
    public LoanProduct getLoanProductSelected() {
        return loanProductSelected;
    }

    public LoanSimulationValues getLoanSimulationValues() {
        return loanSimulationValues;
    }

    public String getPaymentFrequencyDescription() {
        return paymentFrequencyDescription;
    }
}
