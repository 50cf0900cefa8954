/*
 * Third step page of the delete workflow. It keeps the base step-3 behaviour and only changes the
 * toolbar title.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders.addons;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class CancelScheduledTransferStep3Fragment extends BaseTransactionStep3Fragment {

    public CancelScheduledTransferStep3Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onResume() {
        super.onResume();
        // Applied on every resume, after super, so the removal title replaces the base class's
        // title each time.
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.remove_scheduled_funds_transfer_page_title));
    }

}
