/*
 * Shows the confirmation step of the add-business-number flow using the base step-2 layout. Once
 * its view exists, it fills the bottom disclaimer with the confirmation text from the content
 * group that the first step stored on the parent manager fragment.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.businessnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRAAddBusinessNumberStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initUmbracoContent runs, because that method finds the
        // disclaimer view through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    @Override
    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        // Nothing changes when there is no parent, when the first step stored no content, or when
        // the view has not been created yet. A call made before onCreateView has set rootView does
        // nothing.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            TextView mBottomDisclaimer = (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER);
        }
    }

}
