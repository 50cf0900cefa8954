/*
 * Provides step 2 of the schedule-transactions workflow. It reuses the base step-2 layout and
 * fills its bottom disclaimer text with content that the parent manager fragment holds.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ETransfersScheduleTransactionsStep2Fragment extends AddonBaseTransactionStep2Fragment {

    /**
     * A reference to the parent manager, read again in onResume and in initUmbracoContent instead
     * of being kept from the first lookup.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initUmbracoContent runs, since that method returns
        // early when rootView is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {

        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        // If there is no parent, no content or no inflated view, the disclaimer keeps whatever
        // text the layout gives it.
        if (baseTransactionManagerFragment == null || baseTransactionManagerFragment.getUmbracoContent() == null || rootView == null)
            return;

        TextView tvDisclaimer = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);

        // Puts the parent's content into the disclaimer TextView found in the base step-2 layout.
        UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, tvDisclaimer);
    }

    private View rootView;
}
