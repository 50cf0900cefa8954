/*
 * Holds the values a decision cheques filter page opens with, plus the listener to report back to.
 * Everything is set once in the constructor and only read afterwards.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusItem;

import java.io.Serializable;
import java.util.List;

/**
 * Carries the listener and the filter values applied last into the decision cheques filter page.
 * Serializable, so every field must be serializable too.
 */
public class DecisionChequesFilterPageArgs implements Serializable {
    /**
     * After Java deserialization this is a copy, not the object first passed in, so calls on it
     * reach that copy.
     */
    private DecisionChequesFilterFragment.DecisionChequesFilterDialogInterface filterDialogInterface;
    private String startDate;
    private String endDate;
    /**
     * The list is stored as given, not copied, so later changes to the caller's list show here.
     */
    private List<EBMKDecisionChequesStatusItem> statusItem;
    private String status;
    /**
     * The range bounds are kept as the page's text, unparsed and unchecked, so "from" may exceed
     * "to" or hold non-numbers.
     */
    private String chequeNumberFrom;
    private String chequeNumberTo;
    private String amountFrom;
    private String amountTo;

    /**
     * Every argument may be null; nothing is checked or defaulted.
     */
    public DecisionChequesFilterPageArgs(DecisionChequesFilterFragment.DecisionChequesFilterDialogInterface filterDialogInterface,
                                         String startDate, String endDate, List<EBMKDecisionChequesStatusItem> statusItem, String status,
                                         String chequeNumberFrom, String chequeNumberTo, String amountFrom, String amountTo) {
        this.filterDialogInterface = filterDialogInterface;
        this.startDate = startDate;
        this.endDate = endDate;
        this.statusItem = statusItem;
        this.status = status;
        this.chequeNumberFrom = chequeNumberFrom;
        this.chequeNumberTo = chequeNumberTo;
        this.amountFrom = amountFrom;
        this.amountTo = amountTo;
    }

    /**
     * Returns the listener passed to the constructor, under this name.
     */
    public DecisionChequesFilterFragment.DecisionChequesFilterDialogInterface getIssuedChequeFilterDialogInterface() {
        return filterDialogInterface;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * The same list object that was passed in, not a copy.
     */
    public List<EBMKDecisionChequesStatusItem> getStatusItem() {
        return statusItem;
    }

    public String getStatus() {
        return status;
    }

    public String getChequeNumberFrom() {
        return chequeNumberFrom;
    }

    public String getChequeNumberTo() {
        return chequeNumberTo;
    }

    public String getAmountFrom() {
        return amountFrom;
    }

    public String getAmountTo() {
        return amountTo;
    }
}
