/*
 * Callback with a single hook for clicks on bottom options.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

public interface PendingTransactionsInterface {
   void clickBottomOptions();
}
