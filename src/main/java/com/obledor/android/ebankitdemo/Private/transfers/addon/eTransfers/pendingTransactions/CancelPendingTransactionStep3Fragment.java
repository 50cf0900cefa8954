/*
 * A step screen that adds no behaviour to BaseTransactionStep3Fragment; onResume only calls the
 * superclass.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class CancelPendingTransactionStep3Fragment extends BaseTransactionStep3Fragment {
    @Override
    public void onResume() {
        super.onResume();
    }

}
