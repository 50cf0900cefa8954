/*
 * Second step of the account enrollment flow: it builds the base step-2 view and then fills its
 * bottom disclaimer text with confirmation-disclaimer content taken from the hosting manager
 * fragment.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CreateAccountEnrollmentStep2Fragment extends AddonBaseTransactionStep2Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field because initUmbracoContent looks up the disclaimer
        // inside it, so the super call has to come first.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // The parent fragment is the manager that hosts the steps. Nothing is filled in if the
        // parent is missing, it has no content group, or the view was not created.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if (rootView != null) {
                TextView conf_disclaimerTv = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
                // Puts the content from the manager's confirmation-disclaimer position into the
                // bottom disclaimer text view.
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, conf_disclaimerTv, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
            }
        }
    }


}
