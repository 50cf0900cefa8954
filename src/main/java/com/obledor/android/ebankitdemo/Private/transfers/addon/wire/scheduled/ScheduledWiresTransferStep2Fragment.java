/*
 * Confirmation step of the scheduled wire delete flow: it builds the standard step 2 view and then
 * fills the bottom disclaimer with content held by the parent transaction manager.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ScheduledWiresTransferStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();

        return rootView;
    }

    /**
     * Runs after rootView is assigned. It does nothing when there is no parent, the parent has no
     * content group, or no view exists, leaving the disclaimer text untouched.
     */
    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if(baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null  && rootView != null){
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.ConfirmationBottomDisclaimer);
        }
    }




}
