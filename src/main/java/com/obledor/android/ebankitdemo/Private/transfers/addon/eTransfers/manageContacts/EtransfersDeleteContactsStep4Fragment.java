/*
 * Final step of the delete-contact flow. When the view is created, it fills the step-4 bottom
 * disclaimer from the parent BaseTransactionManagerFragment's content. On each resume it sets the
 * toolbar title to the delete-contact page title. Unlike the manage-contact final step, it does
 * not override doneButtonAction, so the inherited done handling stays in place.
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

public class EtransfersDeleteContactsStep4Fragment extends AddonBaseTransactionStep4Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before initUmbracoContent, which leaves the disclaimer alone while rootView is
        // null.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        baseTransactionManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_delete_contact_page_title));
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null) {
            // Both the parent's content and the inflated view must exist; otherwise the disclaimer
            // keeps whatever the layout already holds.
            if (baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv));
            }
        }
    }
}
