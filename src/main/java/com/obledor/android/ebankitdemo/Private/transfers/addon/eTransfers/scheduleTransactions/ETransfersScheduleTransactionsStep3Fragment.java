/*
 * Reuses the shared step-3 transaction screen as is, and each time the fragment resumes it stores
 * its parent fragment cast to BaseTransactionManagerFragment, a cast that throws
 * ClassCastException if the parent has another type.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class ETransfersScheduleTransactionsStep3Fragment extends BaseTransactionStep3Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

}
