/*
 * Callback for the associated-account list: one method for a tap on the item, one for its
 * other-options control.
 */
package com.obledor.android.ebankitdemo.Private.products;

import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;

/**
 * Receives the two click events of an associated (open banking) account list item.
 */
public interface AssociatedAccountAdapterInterface {
    void onAssociatedAccountClick(AssociatedAccount associatedAccount);

    void onOtherOptionsClick(AssociatedAccount associatedAccount);
}
