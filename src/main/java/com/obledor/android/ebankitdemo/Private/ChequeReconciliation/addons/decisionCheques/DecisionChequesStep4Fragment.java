/*
 * Conclusion page of the cheque-decision transaction, showing the base step-four layout. It fills
 * the bottom disclaimer with the parent manager's conclusion disclaimer content. It also replaces
 * the done action with a plain back navigation.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class DecisionChequesStep4Fragment extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Reacquires the parent on every resume, so the field follows the current parent fragment.
        this.baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    @Override
    public void doneButtonAction() {
        // Only installs a click listener on the base class's done button; the back press happens
        // on click.
        doneButton.setOnClickListener(v -> {
            // When the host activity is not a BaseActivity, the click does nothing.
            if (getActivity() instanceof BaseActivity)
                getActivity().onBackPressed();
        });
    }

    /**
     * Initializes umbraco content that is related to this fragment.
     */
    protected void initUmbracoContent() {
        // Same content lookup as the confirmation page, but it targets the step-four disclaimer
        // view and the conclusion position.
        this.baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                        (TextView) rootView.findViewById(com.obledor.android.ebankitdemo.R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                        UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONBOTTOMDISCLAIMER);
            }
        }
    }
}
