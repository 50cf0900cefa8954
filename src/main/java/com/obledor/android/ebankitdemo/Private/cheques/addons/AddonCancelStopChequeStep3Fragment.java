/*
 * Third step screen of the cancel-stop-cheque flow: it keeps the inherited behaviour and only
 * replaces the toolbar title whenever it resumes.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class AddonCancelStopChequeStep3Fragment extends BaseTransactionStep3Fragment {

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.stop_cheque_list_btn_cancel));
    }
}
