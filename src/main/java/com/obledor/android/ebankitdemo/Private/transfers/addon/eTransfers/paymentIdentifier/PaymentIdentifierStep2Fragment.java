/*
 * A transaction step screen that reuses the view built by its base class and fills one bottom
 * disclaimer TextView from content the parent fragment already holds. onCreateView stores the base
 * view in rootView before calling initUmbracoContent, because that method does nothing while
 * rootView is null. onResume and initUmbracoContent both re-read the parent fragment into the
 * shared field.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.paymentIdentifier;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class PaymentIdentifierStep2Fragment extends AddonBaseTransactionStep2Fragment{

    /**
     * Null when this fragment is not nested; the cast throws ClassCastException if the parent is
     * another fragment type.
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
        // Assigned before initUmbracoContent runs, so that method can find the disclaimer view.
        rootView = super.onCreateView(inflater,container,savedInstanceState);

        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The disclaimer is filled only when there is a parent, it already holds content and the
        // view exists; otherwise nothing changes.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
        }
    }
}
