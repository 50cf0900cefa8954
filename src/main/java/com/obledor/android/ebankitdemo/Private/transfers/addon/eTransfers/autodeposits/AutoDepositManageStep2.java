/*
 * Second step fragment built on the addon step-two base. When its view is created, it fills the
 * bottom disclaimer text from the parent manager's Umbraco content. On each resume it re-reads the
 * parent, and for the delete transaction it replaces the parent's navigation-icon click handling.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.autodeposits;

import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AutoDepositManageStep2 extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();

        // The cast assumes the parent is a BaseTransactionManagerFragment; any other parent throws
        // ClassCastException. A null parent makes the next line throw NullPointerException.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());

        // Obtain auto deposits transaction: back navigation returns to the first page
        if (baseTransactionManagerFragment.getTransactionId() == TransactionIDs.EBMK_AUTODEPOSIT_DELETE) {
            // The listener is installed only for the delete id. Other ids keep whatever navigation
            // handling the parent already has.
            baseTransactionManagerFragment.setCustomBaseNavigationIconClickListener(
                    new SafeClickListener(v -> baseTransactionManagerFragment.goToFirstPage()));
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // Looked up here because onCreateView runs before onResume assigns the field.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            // If the base onCreateView returned null, no disclaimer is set.
            if (rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, ((TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv)));
            }
        }
    }
}
