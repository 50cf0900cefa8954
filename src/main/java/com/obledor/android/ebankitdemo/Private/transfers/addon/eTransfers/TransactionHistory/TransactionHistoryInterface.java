/*
 * Declares one no-argument callback, clickBottomOptions, for implementers to handle.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.TransactionHistory;

public interface TransactionHistoryInterface {
    void clickBottomOptions();
}
