/*
 * Third step of the sweep-cancel flow: it keeps all behaviour of BaseTransactionStep3Fragment and
 * sets the cancel-sweep toolbar title each time it resumes.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class AddonCancelAccountSweepsStep3Fragment extends BaseTransactionStep3Fragment {
    public AddonCancelAccountSweepsStep3Fragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.account_sweeps_cancel));
    }
}
