/*
 * Second step of cancelling a scheduled payment. On resume it sets the remove-payment toolbar
 * title. After building the inherited step-2 view, it writes the parent manager's Umbraco content
 * for the confirmation disclaimer into the bottom disclaimer TextView.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CancelScheduledPaymentStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment ;
    private View rootView;
    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.scheduled_payments_remove_payment_page_title));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater,container,savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent(){
        // A parent that is not a BaseTransactionManagerFragment makes this cast throw; a missing
        // parent gives null.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Skipped when there is no parent, when the parent has no Umbraco group content, or when
        // no view was inflated.
        if(baseTransactionManagerFragment!=null&&baseTransactionManagerFragment.getUmbracoGroupContent()!=null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,(TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }
    }
}
