/*
 * Final step of the payee flow. It builds the inherited step-4 view and fills its conclusion
 * disclaimer TextView from the parent transaction manager's Umbraco content. It accepts any
 * BaseTransactionManagerFragment parent, not only the payee manager, and sets no toolbar title of
 * its own.
 */
package com.obledor.android.ebankitdemo.Private.payees.addons.PayeeFlow;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class PayeeStep4Fragment extends AddonBaseTransactionStep4Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment ;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // The parent is cast again on every resume; a parent that is not a
        // BaseTransactionManagerFragment throws ClassCastException here.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater,container,savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent(){
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Writing is skipped when there is no parent, when the parent has no Umbraco group
        // content, or when the base class returned no view.
        if(baseTransactionManagerFragment!=null&&baseTransactionManagerFragment.getUmbracoGroupContent()!=null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,(TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }
    }
}
