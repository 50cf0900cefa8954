/*
 * Builds on the shared step-4 transaction screen by filling its bottom disclaimer with Umbraco
 * content taken from the parent BaseTransactionManagerFragment. The inflated root is kept in
 * rootView before initUmbracoContent is called, because that lookup depends on it.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.sendMoney;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class SendMoneyStep4Fragment extends AddonBaseTransactionStep4Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the step-4 layout; keeping the result lets initUmbracoContent
        // reach the disclaimer view by id.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }


    protected void initUmbracoContent(){
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // All three checks must pass before UmbracoUtils is called; otherwise the method returns
        // without changing the disclaimer, for example when the parent has not loaded its Umbraco
        // content yet.
        if (baseTransactionManagerFragment != null &&  baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
            TextView disclaimerTv = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimerTv);
        }
    }

}
