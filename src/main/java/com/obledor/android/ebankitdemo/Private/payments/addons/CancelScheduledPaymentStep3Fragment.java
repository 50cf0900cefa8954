/*
 * Third step of cancelling a scheduled payment; it only replaces the toolbar title with the
 * remove-payment title each time the page resumes.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class CancelScheduledPaymentStep3Fragment extends BaseTransactionStep3Fragment {

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.scheduled_payments_remove_payment_page_title));
    }
}
