/*
 * Third step of the profile workflow; it uses the base step-three fragment as is.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;

public class EtransfersManageProfileStep3Fragment extends BaseTransactionStep3Fragment {

    @Override
    public void onResume() {
        super.onResume();
    }

}
