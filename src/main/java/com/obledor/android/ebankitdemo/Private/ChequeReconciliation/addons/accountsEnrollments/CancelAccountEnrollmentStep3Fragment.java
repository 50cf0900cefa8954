/*
 * Authentication step of the cancel-enrollment flow; it only sets the toolbar title to the cancel
 * title after the base step resumes.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class CancelAccountEnrollmentStep3Fragment extends BaseTransactionStep3Fragment {
    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.cancel_account_enrollment_title));
    }
}
