/*
 * Confirmation page of the cheque-decision transaction, showing the base step-two layout. After
 * the base class builds the view, it fills the bottom disclaimer TextView with the confirmation
 * disclaimer content held by the parent manager fragment. The parent reference is also refreshed
 * on each resume.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class DecisionChequesStep2Fragment extends AddonBaseTransactionStep2Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        this.baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be stored before initUmbracoContent runs, because that method skips the
        // work while rootView is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    /**
     * Initializes umbraco content that is related to this fragment.
     */
    protected void initUmbracoContent() {
        // The parent fragment must be a BaseTransactionManagerFragment or this cast throws; with
        // no parent, or no content group loaded, the disclaimer is left untouched.
        this.baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        (TextView) rootView.findViewById(com.obledor.android.ebankitdemo.R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONBOTTOMDISCLAIMER);
            }
        }
    }
}
