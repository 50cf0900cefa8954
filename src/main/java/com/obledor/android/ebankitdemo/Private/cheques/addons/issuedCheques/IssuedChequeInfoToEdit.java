/*
 * Serializable holder that pairs an issued cheque with the source-account text to display.
 * AddonAddIssuedChequeManagerFragment switches to edit mode when it receives one of these as its
 * page arguments.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques;

import com.obledor.android.addons.cheques.request.issuedCheques.IssuedCheque;

import java.io.Serializable;

public class IssuedChequeInfoToEdit implements Serializable {

    /**
     * Serializing this holder also serializes the cheque, so IssuedCheque has to be serializable
     * for the holder to be written out.
     */
    IssuedCheque issuedCheque;
    String sourceAccountToDisplay;

    public IssuedChequeInfoToEdit(IssuedCheque issuedCheque, String sourceAccountToDisplay) {
        this.issuedCheque = issuedCheque;
        this.sourceAccountToDisplay = sourceAccountToDisplay;
    }

    public IssuedCheque getIssuedCheque() {
        return issuedCheque;
    }

    public void setIssuedCheque(IssuedCheque issuedCheque) {
        this.issuedCheque = issuedCheque;
    }

    public String getSourceAccountToDisplay() {
        return sourceAccountToDisplay;
    }

    public void setSourceAccountToDisplay(String sourceAccountToDisplay) {
        this.sourceAccountToDisplay = sourceAccountToDisplay;
    }
}
