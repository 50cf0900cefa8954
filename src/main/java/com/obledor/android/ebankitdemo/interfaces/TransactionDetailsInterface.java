/*
 * One callback carrying the row's index; the receiver maps it to a transaction.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears the transaction opened in a list, by its position.
 */
public interface TransactionDetailsInterface {
    void getTransactionPosition(int position);
}
