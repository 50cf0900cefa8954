package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

/**
 * A single-method contract: implementers supply clickBottomOptions, which takes no arguments and
 * returns nothing.
 */
public interface ETransfersScheduleTransactionsInterface {
    void clickBottomOptions();
}
