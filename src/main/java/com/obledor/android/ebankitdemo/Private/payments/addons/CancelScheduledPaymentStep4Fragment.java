/*
 * Last step of cancelling a scheduled payment. After the inherited step-4 view is built, it writes
 * the parent manager's Umbraco content for the conclusion disclaimer into the bottom disclaimer
 * TextView. Unlike the earlier steps, it sets no toolbar title.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CancelScheduledPaymentStep4Fragment  extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment ;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater,container,savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent(){
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Nothing is written when there is no parent, when the parent has no Umbraco group
        // content, or when the base class returned no view.
        if(baseTransactionManagerFragment!=null&&baseTransactionManagerFragment.getUmbracoGroupContent()!=null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,(TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }
    }
}
