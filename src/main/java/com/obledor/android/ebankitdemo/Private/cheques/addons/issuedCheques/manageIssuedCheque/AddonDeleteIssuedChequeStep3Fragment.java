/*
 * Third page of the cancel-issued-cheque flow; it adds only the toolbar title, set on every resume
 * after the base step-3 behaviour runs.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class AddonDeleteIssuedChequeStep3Fragment extends BaseTransactionStep3Fragment {

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.manage_issued_cheques_cancel_issued_cheque));
    }
}
