/*
 * Confirmation step of the create-sweep flow, built on the base step-two screen. Once the base
 * view is built, it puts the confirmation disclaimer content from the parent
 * BaseTransactionManagerFragment into the bottom text view. It has no onResume override, so the
 * toolbar keeps whatever title is set elsewhere.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CreateAccountSweepStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    public CreateAccountSweepStep2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        initUmbracoContent();
        return rootView;
    }

    /**
     * This reads the parent each time it is called. It writes nothing unless the parent, its group
     * content and rootView are all present.
     */
    protected void initUmbracoContent() {
        // set umbraco content to the disclaimer text
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
        }
    }

}
