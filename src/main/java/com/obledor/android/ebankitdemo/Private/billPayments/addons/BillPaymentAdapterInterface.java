/*
 * Callback contract an adapter uses to report a tap on its bottom options.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

public interface BillPaymentAdapterInterface {
    void clickBottomOptions();
}
