/*
 * Declares one no-argument callback, clickBottomOptions, that implementing classes must provide.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

public interface AutoDepositAdapterInterface {
    void clickBottomOptions();
}
