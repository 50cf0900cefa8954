/*
 * Third step of the accept-or-decline flow for an incoming e-Transfer; it reuses the base step-3
 * screen and only sets the toolbar title.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.R;

public class EtransferAcceptOrDeclineIncomingTransferStep3Fragment extends BaseTransactionStep3Fragment {

    AddonEtransfersReceiveIncomingTransferManagerFragment incomingTransferManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // On each resume the parent is fetched again and isAcceptMode picks the accept or decline
        // title, so the title follows the parent's current mode.
        incomingTransferManagerFragment = (AddonEtransfersReceiveIncomingTransferManagerFragment) getParentFragment();
        if (incomingTransferManagerFragment.isAcceptMode()) {
            incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_accept_incoming_transfer_page_title));

        } else {
            incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_decline_incoming_transfer_page_title));

        }
    }
}
