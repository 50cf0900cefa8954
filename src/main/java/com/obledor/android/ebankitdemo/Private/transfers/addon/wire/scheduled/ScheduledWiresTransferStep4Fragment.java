/*
 * Fills the bottom disclaimer of the addon transaction's fourth step with content held by the
 * parent transaction manager fragment. The superclass builds the view first, and only then does
 * initUmbracoContent look up the disclaimer TextView inside it.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class ScheduledWiresTransferStep4Fragment extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;

    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Must run after rootView is assigned, because initUmbracoContent does nothing while
        // rootView is null.
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent(){
        // The cast assumes the parent fragment is a BaseTransactionManagerFragment. The text is
        // only set when that parent exists and has already loaded its content group; otherwise the
        // disclaimer keeps its layout value.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
            if(rootView != null){
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.ConclusionBottomDisclaimer);
            }
        }
    }

}
