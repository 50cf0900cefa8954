/*
 * Third step of the bill payment flow, built on BaseTransactionStep3Fragment. onCreate registers
 * this step as the parent BillPaymentManager's base view. onResume sets the toolbar title from the
 * manager's operation code, with a distinct title for editing a scheduled payment. All other
 * behaviour comes from the base class.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class ExecuteBillPaymentStep3 extends BaseTransactionStep3Fragment {


    private BillPaymentManager manager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the parent is not a BillPaymentManager, and gives
        // null when there is no parent.
        manager = (BillPaymentManager) getParentFragment();
        if (manager != null) {
            manager.setBaseView(this);
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // operation 8: editing a scheduled bill payment
        if (this.manager.getBillPaymentOperation() == BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE_BILL) {
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.scheduled_payments_edit_title));
        } else {
            applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.bill_payments_manage));
        }
    }
}
