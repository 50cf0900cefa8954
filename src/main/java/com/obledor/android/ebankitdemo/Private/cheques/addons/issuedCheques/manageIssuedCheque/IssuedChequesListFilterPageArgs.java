/*
 * Holds the values an issued cheques filter page opens with, plus the listener it reports back to.
 * Everything is set in the constructor, and the class offers only getters.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import java.io.Serializable;

/**
 * Carries the listener and the filter values applied last into the issued cheques filter page.
 * Serializable, so every field must be serializable too.
 */
public class IssuedChequesListFilterPageArgs implements Serializable {
    /**
     * Java deserialization gives back a copy of the listener, not the original object.
     */
    private IssuedChequesListFilterFragment.IssuedChequesListFilterDialogInterface filterDialogInterface;
    /**
     * Dates, amounts and cheque numbers are kept as text exactly as given; nothing is parsed or
     * range-checked.
     */
    private String startDate;
    private String endDate;
    private String fromAmount;
    private String toAmount;
    private String fromChequeNumber;
    private String toChequeNumber;

    /**
     * Any argument may be null; the constructor neither checks nor defaults them.
     */
    public IssuedChequesListFilterPageArgs(IssuedChequesListFilterFragment.IssuedChequesListFilterDialogInterface filterDialogInterface,
                                           String startDate, String endDate, String fromAmount, String toAmount,
                                           String fromChequeNumber, String toChequeNumber) {
        this.filterDialogInterface = filterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
        this.fromAmount = fromAmount;
        this.toAmount = toAmount;
        this.fromChequeNumber = fromChequeNumber;
        this.toChequeNumber = toChequeNumber;
    }

    /**
     * Returns the listener passed to the constructor.
     */
    public IssuedChequesListFilterFragment.IssuedChequesListFilterDialogInterface getIssuedChequeFilterDialogInterface() {
        return filterDialogInterface;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * Unparsed text, so a caller must parse it and handle bad input itself.
     */
    public String getFromAmount() {
        return fromAmount;
    }

    public String getToAmount() {
        return toAmount;
    }

    /**
     * Text as given; leading zeros or empty values are kept unchanged.
     */
    public String getFromChequeNumber() {
        return fromChequeNumber;
    }

    public String getToChequeNumber() {
        return toChequeNumber;
    }
}
