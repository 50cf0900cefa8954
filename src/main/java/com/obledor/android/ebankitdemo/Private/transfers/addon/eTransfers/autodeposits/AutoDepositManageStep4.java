/*
 * Final step fragment. On view creation it fills the bottom disclaimer from the parent manager's
 * Umbraco content. Its done button replaces the base action and returns to the navigation root.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AutoDepositManageStep4 extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Cached on each resume; the cast throws if the parent is not a
        // BaseTransactionManagerFragment.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    @Override
    public void doneButtonAction() {

        // Overrides without calling super, so a click only calls navigateToRoot. doneButton is a
        // base-class field and must already be set when this runs.
        doneButton.setOnClickListener(v -> navigateToRoot());
    }

    protected void initUmbracoContent() {
        // Fetched here because onResume, which also sets the field, has not yet run when the view
        // is created. No disclaimer is set when the parent or its content is missing.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, ((TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv)));
            }
        }
    }
}
