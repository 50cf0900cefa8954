/*
 * Third-step page of the stop-AFT cancel flow; it keeps the base step-three behaviour and only
 * sets the toolbar title to the cancel-option string on every resume.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class AddonCancelStopAFTStep3Fragment extends BaseTransactionStep3Fragment {

    public AddonCancelStopAFTStep3Fragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.AFT_list_page_option_aft_cancel));
    }
}
