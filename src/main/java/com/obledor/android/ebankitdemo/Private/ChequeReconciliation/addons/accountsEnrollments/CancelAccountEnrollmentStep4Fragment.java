/*
 * Conclusion step of the cancel-enrollment flow: when its view is created it fills the bottom
 * disclaimer with the parent manager's conclusion-disclaimer content. The parent manager is read
 * from getParentFragment both at view creation and on resume; unlike the other steps, resume does
 * not change the toolbar title.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.accountsEnrollments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CancelAccountEnrollmentStep4Fragment extends AddonBaseTransactionStep4Fragment {
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is set first because initUmbracoContent skips all work while it is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // Content is applied only when the parent manager exists, has content loaded, and the view
        // is built; otherwise the disclaimer keeps its layout text.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            TextView disclaimer = rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv);
            // Uses the conclusion position, whereas the step 2 page uses the confirmation position
            // in its own disclaimer view.
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, disclaimer, UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);
        }
    }
}
