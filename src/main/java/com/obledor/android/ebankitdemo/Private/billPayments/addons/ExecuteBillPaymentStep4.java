/*
 * Final step of the bill payment flow, built on AddonBaseTransactionStep4Fragment. Unlike the
 * earlier steps it does not register with a manager or change the toolbar. It only fills the
 * bottom conclusion disclaimer through UmbracoUtils, using content from the parent
 * BaseTransactionManagerFragment, once the base class has inflated the view.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ExecuteBillPaymentStep4 extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The view from the base class is stored first because initUmbracoContent looks the
        // disclaimer up in it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        initUmbracoContent();

        return rootView;
    }


    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        // With no parent, no group content or no view, the disclaimer keeps its layout default.
        // The cast still throws if the parent is some other fragment type.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                TextView tvBottomDisclaimer = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, tvBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }
    }
}
