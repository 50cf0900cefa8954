/*
 * Reuses the add issued cheque manager, changing only the reported transaction tag to the edit
 * one.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.createIssuedCheque;

public class AddonEditIssuedChequeManagerFragment extends AddonAddIssuedChequeManagerFragment {

    @Override
    public String getTransactionTag() {
        return "EBMKEditIssuedCheque";
    }
}
