/*
 * Final step of the investment-accounts add-on flow: it reuses the base step-4 layout, shows a
 * bottom disclaimer supplied by the parent manager fragment, and makes the done button return to
 * the root page.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.R;

public class InvestmentAccountsStep4Fragment extends AddonBaseTransactionStep4Fragment {

    private TextView conclusionDisclaimer;
    private View rootView;

    InvestmentAccountsManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // The cast throws ClassCastException if this fragment is ever hosted under a parent of
        // another type.
        baseTransactionManagerFragment = (InvestmentAccountsManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        conclusionDisclaimer = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);

        initUmbracoContent();

        return rootView;
    }

    /**
     * Re-reads the parent here because onCreateView runs before onResume; when the parent or its
     * disclaimer is null the text view is left as the layout defines it.
     */
    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (InvestmentAccountsManagerFragment) getParentFragment();

        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getConclusionDisclaimer() != null && rootView != null) {
            conclusionDisclaimer.setVisibility(View.VISIBLE);
            conclusionDisclaimer.setText(baseTransactionManagerFragment.getConclusionDisclaimer());
        }
    }


    @Override
    public void doneButtonAction() {
        // Overrides the base behaviour so the done button navigates to the root page.
        doneButton.setOnClickListener(v -> navigateToRoot());
    }
}
