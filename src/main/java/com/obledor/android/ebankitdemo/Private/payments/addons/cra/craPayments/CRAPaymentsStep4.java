/*
 * Step-four screen that takes its view from the parent class and fills the bottom disclaimer with
 * the COMPLETIONBOTTOMDISCLAIMER content of the enclosing BaseTransactionManagerFragment. It also
 * makes the done button go back through the host activity.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.craPayments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRAPaymentsStep4 extends AddonBaseTransactionStep4Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the parent reference on each resume; the cast throws if the parent is not a
        // BaseTransactionManagerFragment.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is assigned first so the null check in initUmbracoContent lets the disclaimer
        // be filled.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();

        return rootView;
    }

    @Override
    public void doneButtonAction() {
        // Setting this listener replaces any earlier click handler on the inherited doneButton. A
        // click calls onBackPressed only when the host activity is a BaseActivity; otherwise the
        // click does nothing.
        doneButton.setOnClickListener(view -> {
            if (getActivity() instanceof BaseActivity) {
                getActivity().onBackPressed();
            }
        });
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The disclaimer is skipped when there is no parent fragment, when the parent has no group
        // content, or when rootView is still null.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                TextView disclaimerTextView = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimerTextView, UmbracoUtils.UmbracoContentPositionEnum.COMPLETIONBOTTOMDISCLAIMER);
                }
            }
        }
}
