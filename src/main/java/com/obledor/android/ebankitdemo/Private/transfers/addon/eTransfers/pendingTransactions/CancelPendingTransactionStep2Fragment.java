/*
 * A transaction step screen that keeps its base class's view and puts content already held by the
 * parent fragment into the step-2 bottom disclaimer TextView. onCreateView keeps the inflated view
 * in rootView and only then calls initUmbracoContent, which depends on it. The parent fragment is
 * looked up again in onResume and inside initUmbracoContent.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CancelPendingTransactionStep2Fragment extends AddonBaseTransactionStep2Fragment {

    /**
     * Parent fragment as BaseTransactionManagerFragment; null with no parent, and a
     * ClassCastException for a parent of another type.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Saved ahead of initUmbracoContent, because that method returns without effect while
        // rootView is null.
        rootView = super.onCreateView(inflater,container,savedInstanceState);

        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // All three conditions must hold for the disclaimer to be set; if the parent has no
        // content yet, the view is left as the base class built it.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
        }
    }
}
