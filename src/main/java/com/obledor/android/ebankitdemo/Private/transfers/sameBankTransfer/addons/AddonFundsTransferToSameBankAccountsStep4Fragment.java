/*
 * Fills the bottom disclaimer of a same-bank transfer's step-4 screen with content held by the
 * parent fragment. The base step-4 view is built first. If the parent is a
 * BaseTransactionManagerFragment with group content loaded, UmbracoUtils writes the
 * CONCLUSIONDISCLAIMER entry into the disclaimer TextView.
 */
package com.obledor.android.ebankitdemo.Private.transfers.sameBankTransfer.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonFundsTransferToSameBankAccountsStep4Fragment extends AddonBaseTransactionStep4Fragment {
private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be set before initUmbracoContent runs, because that method does nothing
        // while rootView is null.
        rootView =  super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // A missing parent casts to null and the content is skipped. A parent of any other type
        // throws ClassCastException.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if(baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null){
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
        }
    }
}
