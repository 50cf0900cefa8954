/*
 * Second step of the request-money flow. It keeps the base step-two view and fills the bottom
 * disclaimer TextView with Umbraco content taken from the parent transaction manager fragment.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ETransfersRequestMoneyStep2Fragment extends AddonBaseTransactionStep2Fragment {

    /**
     * Refreshed from getParentFragment on every resume and at each initUmbracoContent call, so it
     * tracks the current parent.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the parent is not a
        // BaseTransactionManagerFragment. If the fragment is not nested, the field becomes null.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs only after rootView has been assigned, so the rootView check inside can pass.
        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // With no parent or no Umbraco content, the disclaimer keeps whatever the layout gives it.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
            }
        }
    }
}
