/*
 * Second page of the cancel-issued-cheque flow. It sets the toolbar title on each resume. Once the
 * base class has built the view, it fills the bottom confirmation disclaimer with content held by
 * the parent transaction manager fragment. onCreateView stores rootView before calling
 * initUmbracoContent, because that method reads the field to find the text view.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonDeleteIssuedChequeStep2Fragment extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, after the base class's own resume work has run.
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.manage_issued_cheques_cancel_issued_cheque));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return this.rootView;
    }
    protected void initUmbracoContent() {

        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Content is placed only when a parent exists, it holds group content and the view was
        // created; otherwise the disclaimer keeps the layout's text.
        if (baseTransactionManagerFragment != null) {
            if (baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {

                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }

    }
}
