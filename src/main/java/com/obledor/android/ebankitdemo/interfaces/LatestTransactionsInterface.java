/*
 * One callback that hands over the tapped Operation itself, so the receiver needs no list lookup.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.operations.Operation;

/**
 * Hears the operation tapped in the list of the latest ones.
 */
public interface LatestTransactionsInterface {
    void onLatestTransactionsClick(Operation operation);
}
