/*
 * Final step of the incoming e-Transfer accept-or-decline flow, built on the add-on step-4 screen.
 * onCreateView fills the bottom disclaimer from the parent transaction manager's Umbraco content.
 * The done button clears the deep link held by the hosting PrivateActivityWithNavigation, then
 * navigates to the root.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class EtransferAcceptOrDeclineIncomingTransferStep4Fragment extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Unlike steps 2 and 3, the parent is typed only as BaseTransactionManagerFragment, and no
        // accept or decline title is set here.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    @Override
    public void doneButtonAction() {
        // Replaces the base done behaviour with this listener; the deep link is cleared before
        // navigateToRoot, so the activity no longer holds this transfer's link after the flow
        // ends.
        doneButton.setOnClickListener(view -> {
            ((PrivateActivityWithNavigation) getActivity()).setDeepLinkObj(null);
            navigateToRoot();
        });
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        if (baseTransactionManagerFragment == null || baseTransactionManagerFragment.getUmbracoContent() == null) {
            return;
        }

        if (rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));
        }
    }
}
