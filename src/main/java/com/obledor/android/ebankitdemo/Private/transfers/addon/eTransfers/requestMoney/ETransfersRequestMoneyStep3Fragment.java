/*
 * Fourth-from-last step of the flow, step three. It keeps base step-three behaviour and caches the
 * parent on resume; the cast throws if the parent is another type.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class ETransfersRequestMoneyStep3Fragment extends BaseTransactionStep3Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }
}
