/*
 * Final step of the account-enrollment transaction. It builds the base step's view, fills the
 * bottom disclaimer with the conclusion disclaimer from the parent manager's Umbraco content, and
 * makes the done button call navigateToRoot.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CreateAccountEnrollmentStep4Fragment extends BaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        // This runs after super has assigned rootView, because initUmbracoContent needs rootView
        // to be non-null.
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The disclaimer is left unfilled when there is no parent manager or the manager has no
        // Umbraco content yet.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                    (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv),
                    UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
        }
    }

    @Override
    public void doneButtonAction() {
            // Replaces the base done behaviour with a click listener that calls navigateToRoot.
            doneButton.setOnClickListener(v->navigateToRoot());
    }
}
