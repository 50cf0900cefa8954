/*
 * Shows the final step of the business number deletion using the base step 4 layout. After the
 * view is built, it fills the bottom disclaimer with the conclusion-disclaimer content from the
 * parent manager's Umbraco group, when that content is available.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRADeleteBusinessNumberStep4Fragment extends AddonBaseTransactionStep4Fragment {
    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and the disclaimer lookup below needs that root
        // view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // The parent must be a BaseTransactionManagerFragment to provide the Umbraco content. Any
        // other parent type throws a ClassCastException.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // With no parent or no loaded Umbraco content, the disclaimer is left as the base layout
        // sets it.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                // This uses the conclusion-disclaimer position, where step 2 uses the confirmation
                // one, and targets the step 4 layout's bottom disclaimer view.
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }
    }

}
