package com.obledor.android.ebankitdemo.Private.products;

import com.obledor.android.ebankitdemo.objects.openBanking.AssociatedAccount;

/**
<<<<<<< HEAD
 * Receives the two click events of an associated (open banking) account list item.
=======
 * Hears what the user does with an associated account of the list: open it, or ask for its other
 * options.
>>>>>>> shared
 */
public interface AssociatedAccountAdapterInterface {
    void onAssociatedAccountClick(AssociatedAccount associatedAccount);

    void onOtherOptionsClick(AssociatedAccount associatedAccount);
}
