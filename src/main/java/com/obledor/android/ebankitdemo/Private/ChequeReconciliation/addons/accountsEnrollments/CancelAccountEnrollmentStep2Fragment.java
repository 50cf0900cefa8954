/*
 * Confirmation step of the cancel-enrollment flow: it sets the toolbar title on resume and, once
 * the view exists, fills the bottom disclaimer with the parent manager's confirmation-disclaimer
 * content. The parent manager is looked up from getParentFragment both when the view is created
 * and on resume, so it is current in both places.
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

public class CancelAccountEnrollmentStep2Fragment extends AddonBaseTransactionStep2Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on each resume because the parent fragment reference can change over the
        // fragment's lifetime.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.cancel_account_enrollment_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initUmbracoContent runs, since that method does nothing
        // while rootView is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }


    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The disclaimer is filled only when a parent manager exists, it has content loaded, and
        // the view has been built; otherwise the text view keeps its layout default.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            TextView disclaimer = rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv);
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimer, UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
        }
    }
}
