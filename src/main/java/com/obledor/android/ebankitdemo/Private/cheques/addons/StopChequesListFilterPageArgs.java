/*
 * Carries the filter page's inputs: the callback to notify on apply, and the previously chosen
 * first and last cheque numbers, either of which may be null to leave its field empty. The class
 * is Serializable and the callback interface extends Serializable, so every field it holds is of a
 * serializable type.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import java.io.Serializable;

public class StopChequesListFilterPageArgs implements Serializable {
    private StopChequesListFilterFragment.StopChequesListFilterDialogInterface stopChequesListFilterDialogInterface;
    private String firstCheque;
    private String lastCheque;

    public StopChequesListFilterPageArgs(StopChequesListFilterFragment.StopChequesListFilterDialogInterface stopChequesListFilterDialogInterface,
                                         String firstCheque, String lastCheque) {

        this.stopChequesListFilterDialogInterface = stopChequesListFilterDialogInterface;
        this.firstCheque = firstCheque;
        this.lastCheque = lastCheque;
    }

    public StopChequesListFilterFragment.StopChequesListFilterDialogInterface getStopChequeFilterDialogInterface() {
        return stopChequesListFilterDialogInterface;
    }

    public String getFirstCheque() {
        return firstCheque;
    }

    public String getLastCheque() {
        return lastCheque;
    }
}
