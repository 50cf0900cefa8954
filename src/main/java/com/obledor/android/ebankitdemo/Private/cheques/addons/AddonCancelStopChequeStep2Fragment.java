/*
 * Second step screen of the cancel-stop-cheque flow. It keeps the inherited step-two layout and
 * sets the toolbar title each time the screen resumes. Once the view exists, it fills the bottom
 * disclaimer text view with the parent transaction manager's confirmation disclaimer content.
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

public class AddonCancelStopChequeStep2Fragment extends AddonBaseTransactionStep2Fragment {

    /**
     * Holds the view built by the superclass so initUmbracoContent can find the disclaimer
     * TextView; it is null until onCreateView runs.
     */
    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.stop_cheque_list_btn_cancel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view must be stored before initUmbracoContent runs, because that method does nothing
        // while rootView is null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // The cast only works when the parent fragment, if there is one, is a
        // BaseTransactionManagerFragment; with no parent, the disclaimer is skipped.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null)
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
    }
}
