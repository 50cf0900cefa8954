/*
 * Second step of the manage-contact transaction flow. It builds the step-2 view through the parent
 * class. When the hosting BaseTransactionManagerFragment already holds content, it passes that
 * parent and the bottom disclaimer TextView to UmbracoUtils to fill the disclaimer. The parent
 * reference is looked up again on every onResume, so it follows the current host fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonManageContactStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView must be assigned before initUmbracoContent runs, because that method skips the
        // disclaimer while rootView is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null) {
            if (baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
            }
        }
    }
}
