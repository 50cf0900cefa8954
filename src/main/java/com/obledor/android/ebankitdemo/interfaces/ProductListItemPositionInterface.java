/*
 * The single callback identifies the product by its account number string, not by an index.
 */
package com.obledor.android.ebankitdemo.interfaces;

/**
 * Hears the product chosen in a list of products, by its number.
 */
public interface ProductListItemPositionInterface {
    void onItemClickedAccountNumber(String accountNumber);
}
