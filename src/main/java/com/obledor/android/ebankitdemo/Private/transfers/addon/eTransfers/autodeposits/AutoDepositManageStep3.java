/*
 * Step-three fragment that adds no behaviour; onResume only delegates to the base class.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class AutoDepositManageStep3 extends BaseTransactionStep3Fragment {

    @Override
    public void onResume() {
        super.onResume();
    }
}
