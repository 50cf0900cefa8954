/*
 * Both callbacks identify the transaction by its index; selectionChanged also says whether it is
 * now selected.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears what the user does with the cart's transactions: open the one at a position, or select or
 * unselect it.
 */
public interface TransactionsCartInterface {
    void getTransactionPosition(int position);

    void selectionChanged(int position, boolean selected);
}
