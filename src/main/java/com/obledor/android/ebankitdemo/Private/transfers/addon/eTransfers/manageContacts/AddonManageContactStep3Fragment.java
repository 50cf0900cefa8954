/*
 * Third step of the manage-contact flow; it adds no behaviour of its own to
 * BaseTransactionStep3Fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class AddonManageContactStep3Fragment extends BaseTransactionStep3Fragment {

    public void onResume() {
        super.onResume();
    }
}
