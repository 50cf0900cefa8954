/*
 * Review step of the fulfill-money-request workflow that only sets the page title on its hosting
 * manager fragment each time it resumes.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class FulfillMoneyRequestStep3Fragment extends BaseTransactionStep3Fragment {

    FulfillMoneyRequestManagerFragment incomingTransferManagerFragment;

    @Override
    public void onResume() {
        super.onResume();

        // The parent is cast and used without a null check, so this step must be hosted by
        // FulfillMoneyRequestManagerFragment.
        incomingTransferManagerFragment = (FulfillMoneyRequestManagerFragment) getParentFragment();
        incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_fulfill_money_request_page_title));
    }
}
