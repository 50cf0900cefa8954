/*
 * Immutable pairing of a cart transaction with its selection state; changing the selection means
 * building a new instance, since neither field can change after construction.
 */
package com.obledor.android.ebankitdemo.objects;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;

/**
 * A transaction of the cart and whether it is selected to be carried out.
 */
public class TransactionCartSelectedItem {

    private final CartTransactionItem cartTransactionItem;
    /**
     * Fixed at construction; a list of these records which transactions will be carried out.
     */
    private final boolean selected;

    public TransactionCartSelectedItem(CartTransactionItem cartTransactionItem, boolean selected) {
        this.cartTransactionItem = cartTransactionItem;
        this.selected = selected;
    }

    public CartTransactionItem getCartTransactionItem() {
        return cartTransactionItem;
    }

    public boolean isSelected() {
        return selected;
    }

}
