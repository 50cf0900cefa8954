/*
 * Step-two screen that takes its view from the parent class and then fills the bottom disclaimer
 * with the CONFIRMATIONBOTTOMDISCLAIMER content of the enclosing BaseTransactionManagerFragment.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRAPaymentsStep2 extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    /**
     * Holds the parent fragment; it is set when the disclaimer is filled and again on every
     * resume.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if the parent fragment is of another type; with no
        // parent it yields null.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initUmbracoContent runs, because that method skips the
        // disclaimer while rootView is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // When there is no parent fragment or it has no group content, the disclaimer text view is
        // left untouched.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                TextView disclaimerTextView = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimerTextView, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER);
            }
        }
    }
}
