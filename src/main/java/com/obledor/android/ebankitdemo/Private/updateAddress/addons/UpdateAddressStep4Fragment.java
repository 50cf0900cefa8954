/*
 * Builds the final step of the address update from the base step-4 screen. When the parent is a
 * BaseTransactionManagerFragment with loaded group content, it fills the bottom disclaimer with
 * that parent's conclusion-disclaimer content.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class UpdateAddressStep4Fragment extends AddonBaseTransactionStep4Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The disclaimer lookup needs this view, so it runs only after the base step has built it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // A null parent skips the disclaimer; any other non-matching parent type makes the cast
        // throw.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            // Guards against the base step returning no view.
            if (rootView != null) {
                TextView bottomDisclaimerTv = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, bottomDisclaimerTv, UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }
    }

}
