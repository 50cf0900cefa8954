/*
 * Final page of the cancel-issued-cheque flow. After the base step-4 view is built, it places the
 * conclusion disclaimer from the parent manager's content into the bottom text view. Unlike the
 * step-2 page, it sets no toolbar title of its own. rootView is assigned before initUmbracoContent
 * because that method reads it.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonDeleteIssuedChequeStep4Fragment extends AddonBaseTransactionStep4Fragment {


    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return this.rootView;
    }

    protected void initUmbracoContent() {

        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null) {
            // Skipped silently when the parent holds no group content or the view is missing, so
            // the layout's own text remains.
            if (baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
            }
        }

    }


}
