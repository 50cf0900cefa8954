/*
 * Final step of the manage-contact flow. After the parent class builds the view, it fills the
 * step-4 bottom disclaimer from the content held by the parent BaseTransactionManagerFragment. It
 * also rewires the done button so that a tap returns to the root of the navigation stack.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonManageContactStep4Fragment extends AddonBaseTransactionStep4Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment)getParentFragment());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned first because initUmbracoContent leaves the disclaimer untouched while rootView
        // is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    @Override
    public void doneButtonAction() {
        // Replaces the inherited done handling: the only thing a tap does is call navigateToRoot.
        doneButton.setOnClickListener(v -> navigateToRoot());
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment)getParentFragment());
        if(baseTransactionManagerFragment!=null){
            if(baseTransactionManagerFragment.getUmbracoContent()!=null && rootView!=null){
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));
            }
        }
    }
}
