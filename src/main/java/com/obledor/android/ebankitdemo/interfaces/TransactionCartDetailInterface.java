/*
 * Edit receives the whole CartTransactionItem, while delete receives only its UUID, which is
 * enough to identify the item.
 */
package com.obledor.android.ebankitdemo.interfaces;

import com.obledor.android.core.model.network.objects.cart.CartTransactionItem;

import java.util.UUID;

/**
 * Hears what the user does with a transaction of the cart: edit it, or delete it by its id.
 */
public interface TransactionCartDetailInterface {
    void onEdit(CartTransactionItem cartTransactionItem);

    void onDelete(UUID cartTransactionItemId);
}
