/*
 * Second step of accepting or declining an incoming e-Transfer, built on the add-on step-2 base
 * screen. It expects to be a child of AddonEtransfersReceiveIncomingTransferManagerFragment.
 * onResume reads that parent's accept or decline mode to choose the toolbar title. onCreateView
 * fills the bottom disclaimer from the parent's Umbraco content once the base layout exists.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class EtransferAcceptOrDeclineIncomingTransferStep2Fragment extends AddonBaseTransactionStep2Fragment {

    AddonEtransfersReceiveIncomingTransferManagerFragment incomingTransferManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // The parent is fetched again on every resume; the cast throws ClassCastException if the
        // fragment sits under any other parent type.
        incomingTransferManagerFragment = (AddonEtransfersReceiveIncomingTransferManagerFragment) getParentFragment();
        if (incomingTransferManagerFragment.isAcceptMode()) {
            incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_accept_incoming_transfer_page_title));

        } else {
            incomingTransferManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_decline_incoming_transfer_page_title));

        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after super.onCreateView so that rootView is already set when the disclaimer view
        // is looked up.
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        incomingTransferManagerFragment = (AddonEtransfersReceiveIncomingTransferManagerFragment) getParentFragment();

        // With no parent or no Umbraco content, the disclaimer keeps whatever the base layout put
        // there.
        if (incomingTransferManagerFragment == null || incomingTransferManagerFragment.getUmbracoContent() == null) {
            return;
        }

        if (rootView != null) {
            UmbracoUtils.setUmbracoContentInView(incomingTransferManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
        }
    }
}
