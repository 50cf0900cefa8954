/*
 * Fourth step of the request-money flow. It fills the bottom disclaimer with the parent's Umbraco
 * content and makes the done button return to the root screen.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.requestMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ETransfersRequestMoneyStep4Fragment extends AddonBaseTransactionStep4Fragment {


    /**
     * Reassigned on each resume and in initUmbracoContent. It is null when the fragment has no
     * parent.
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
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Runs after rootView is set, so the disclaimer lookup has a view to search.
        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Both the parent and its content must be present. Otherwise the disclaimer TextView is
        // left untouched.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));
            }
        }
    }

    @Override
    public void doneButtonAction() {
        // Overrides the base action. Clicking doneButton, which is inherited, calls navigateToRoot
        // instead of anything the base class would do.
        doneButton.setOnClickListener(v -> navigateToRoot());
    }
}
