/*
 * Shows the completion step of the add-business-number flow using the base step-4 layout. After
 * creating the view, it fills the bottom disclaimer with the completion text from the content
 * group that the first step stored on the parent manager fragment.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.businessnumber;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRAAddBusinessNumberStep4Fragment  extends AddonBaseTransactionStep4Fragment  {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container, Bundle savedInstanceState) {
        // The view is kept in rootView before initUmbracoContent is called, because that method
        // looks up the disclaimer through it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        // Any missing piece (the parent, its stored content or the view) leaves the disclaimer
        // exactly as the layout defines it.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            TextView mBottomDisclaimer = (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER);
        }
    }

}
