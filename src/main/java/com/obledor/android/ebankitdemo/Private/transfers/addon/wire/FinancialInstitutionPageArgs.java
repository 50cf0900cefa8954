/*
 * Bundles what a financial institution search page needs: a
 * FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface callback, the search
 * text, and two flags marking a correspondent or an intermediary bank. It implements Serializable
 * and no field is marked transient, and plain getters and setters expose each value without
 * checks.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire;

import java.io.Serializable;

public class FinancialInstitutionPageArgs implements Serializable {

    private FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface FinancialInstitutionInterface;
    private String financialInstitutionSearch;
    private boolean isCorrespondentBank;
    private boolean isIntermediaryBank;

    /**
     * The parameters take the intermediary flag first and the correspondent flag second, the
     * reverse of the field order, so callers must pass them in that order.
     */
    public FinancialInstitutionPageArgs(FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface FinancialInstitutionInterface, String financialInstitutionSearch, boolean isIntermediaryBank, boolean isCorrespondentBank) {
        this.FinancialInstitutionInterface = FinancialInstitutionInterface;
        this.financialInstitutionSearch = financialInstitutionSearch;
        this.isCorrespondentBank = isCorrespondentBank;
        this.isIntermediaryBank = isIntermediaryBank;
    }

    /**
     * Both bank flags keep their default of false, as for a search that is neither for a
     * correspondent nor for an intermediary bank.
     */
    public FinancialInstitutionPageArgs(FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface FinancialInstitutionInterface, String financialInstitutionSearch) {
        this.FinancialInstitutionInterface = FinancialInstitutionInterface;
        this.financialInstitutionSearch = financialInstitutionSearch;
    }

    public FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface getFinancialInstitutionInterface() {
        return FinancialInstitutionInterface;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the
     * unqualified name on the left is the field.
     */
    public void setFinancialInstitutionInterface(FinancialInstitutionSearchResultFragment.FinancialInstitutionInterface financialInstitutionInterface) {
        FinancialInstitutionInterface = financialInstitutionInterface;
    }

    public String getFinancialInstitutionSearch() {
        return financialInstitutionSearch;
    }

    public void setFinancialInstitutionSearch(String financialInstitutionSearch) {
        this.financialInstitutionSearch = financialInstitutionSearch;
    }

    public boolean isCorrespondentBank() {
        return isCorrespondentBank;
    }

    public void setCorrespondentBank(boolean correspondentBank) {
        isCorrespondentBank = correspondentBank;
    }

    public boolean isIntermediaryBank() {
        return isIntermediaryBank;
    }

    public void setIntermediaryBank(boolean intermediaryBank) {
        isIntermediaryBank = intermediaryBank;
    }

}
