/*
 * Shows the confirmation step of the investment account flow on top of the base add-on step 2
 * layout. It adds the confirmation disclaimer that step 1 received from content and stored on the
 * InvestmentAccountsManagerFragment. The disclaimer is read once, when the view is created.
 */
package com.obledor.android.ebankitdemo.Private.investmentAccounts.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.R;

public class InvestmentAccountsStep2Fragment extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    private TextView confirmationDisclaimer;
    InvestmentAccountsManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the parent on every resume. The value is only used in initUmbracoContent, which
        // sets it again itself.
        baseTransactionManagerFragment = (InvestmentAccountsManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The base class builds the layout, so the disclaimer TextView must exist in that inflated
        // view.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        confirmationDisclaimer = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
        initUmbracoContent();
        return rootView;
    }

    /**
     * The disclaimer is shown only when the manager holds a confirmation text. Otherwise the view
     * keeps the visibility set by the layout. If step 1's content arrives after this runs, the
     * text does not appear, because this method is only called from onCreateView.
     */
    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (InvestmentAccountsManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null) {
            if (baseTransactionManagerFragment.getConfirmationDisclaimer() != null && rootView != null) {
                confirmationDisclaimer.setVisibility(View.VISIBLE);
                confirmationDisclaimer.setText(baseTransactionManagerFragment.getConfirmationDisclaimer());
            }
        }
    }
}
