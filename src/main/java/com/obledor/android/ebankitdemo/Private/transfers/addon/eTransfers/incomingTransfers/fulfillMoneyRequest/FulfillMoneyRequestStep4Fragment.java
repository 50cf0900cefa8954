/*
 * Final confirmation step of the fulfill-money-request workflow. When its view is created it
 * resets FulfillMoneyRequestStep1Fragment's static PAYMENT and GO_BACK values, so a new flow
 * starts clean. It fills the bottom disclaimer and Interac toolbar from the parent manager's
 * Umbraco content, and its done button returns to the navigation root.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;

public class FulfillMoneyRequestStep4Fragment extends AddonBaseTransactionStep4Fragment {

    EtransfersBaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        // These are the statics step 2 raises on back navigation; resetting them here keeps a
        // finished flow from leaking state into the next one.
        FulfillMoneyRequestStep1Fragment.PAYMENT = "";
        FulfillMoneyRequestStep1Fragment.GO_BACK = false;

        return rootView;
    }

    @Override
    public void doneButtonAction() {
        // Replaces the base done action with a listener that clears the deep link and then
        // navigates to the root.
        doneButton.setOnClickListener(v -> {
            ((PrivateActivityWithNavigation) getActivity()).setDeepLinkObj(null); // clear the deep link object once the flow is finished
            navigateToRoot();
        });
    }


    protected void initUmbracoContent() {
        // Any EtransfersBaseTransactionManagerFragment parent works here, not only the fulfill
        // manager.
        baseTransactionManagerFragment = (EtransfersBaseTransactionManagerFragment) getParentFragment();
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoContent() != null) {
            if (rootView != null) {
                // Just Set Umbraco Content for bottom disclaimer
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));

                // Unlike step 2, only a null URL uses the default toolbar, so an empty URL still
                // takes the custom Interac path.
                if (baseTransactionManagerFragment.getImageUmbracoUrl() != null) {
                    AddonsUtilsCanadaLayer.setCustomToolbarOptionsInterac(baseTransactionManagerFragment, baseTransactionManagerFragment.getImageUmbracoUrl());
                } else {
                    AddonsUtilsCanadaLayer.setCustomToolbarOptionsInteracDefault(this, null);
                }
            }
        }
    }
}
