/*
 * Second step screen of the create-stop-cheque flow. It builds the inherited step-two view, then
 * fills its bottom disclaimer text view with the confirmation disclaimer content held by the
 * parent transaction manager.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonCreateStopChequeStep2Fragment extends AddonBaseTransactionStep2Fragment {

    /**
     * Keeps the inherited view so initUmbracoContent can look up the disclaimer; it is null before
     * onCreateView.
     */
    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        // Content is applied only when the parent manager exists, already has group content, and
        // the view was built; otherwise the disclaimer view is not changed.
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null)
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
    }
}
