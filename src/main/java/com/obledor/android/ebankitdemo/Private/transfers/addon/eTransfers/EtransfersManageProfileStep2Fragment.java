/*
 * Second step of the profile workflow. It keeps the base addon step-two screen and only fills the
 * bottom disclaimer TextView with the parent manager's Umbraco content.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class EtransfersManageProfileStep2Fragment extends AddonBaseTransactionStep2Fragment {
    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the parent manager reference each time the step resumes.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // The parent is looked up here as well, because onCreateView runs before onResume, when
        // the field is not yet set.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // The disclaimer is left untouched when there is no parent, no Umbraco content or no root
        // view.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            if (rootView != null)
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
        }
    }


}
