/*
 * Builds the confirmation step of the address update from the base step-2 screen. When the parent
 * is a BaseTransactionManagerFragment with loaded group content, it fills the bottom disclaimer
 * with that parent's confirmation-disclaimer content.
 */
package com.obledor.android.ebankitdemo.Private.updateAddress.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class UpdateAddressStep2Fragment extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The view comes from the base step, so the disclaimer lookup has to run after this call.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // A null parent skips the disclaimer; a parent of another type makes the cast throw.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            // Guards against the base step returning no view.
            if (rootView != null) {
                TextView bottomDisclaimerTv = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, bottomDisclaimerTv, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }
    }

}
