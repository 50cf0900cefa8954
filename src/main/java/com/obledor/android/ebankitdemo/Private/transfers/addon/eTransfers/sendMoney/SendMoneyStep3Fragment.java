/*
 * Uses the shared step-3 transaction screen unchanged, apart from storing the parent fragment,
 * cast to BaseTransactionManagerFragment, every time the fragment resumes.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class SendMoneyStep3Fragment extends BaseTransactionStep3Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

}
