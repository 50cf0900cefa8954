/*
 * A transaction step screen that takes its layout from its base class and writes the parent's
 * stored content into the step-4 bottom disclaimer TextView. onCreateView saves the base view in
 * rootView first and then calls initUmbracoContent, which needs that view. The parent reference is
 * fetched again in onResume and in initUmbracoContent.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.paymentIdentifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class PaymentIdentifierStep4Fragment extends AddonBaseTransactionStep4Fragment {
    /**
     * Holds the parent fragment; null when there is no parent, and the cast fails for a parent of
     * any other type.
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
        // Must be set before initUmbracoContent, whose guard skips all work while rootView is
        // null.
        rootView = super.onCreateView(inflater,container,savedInstanceState);

        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The content is applied only if the parent exists, has content and the view is built; any
        // missing piece leaves the view untouched.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));
        }
    }
}
