/*
 * Second step of the delete-contact flow, reusing the add-on step-2 screen. On each resume it sets
 * the toolbar title to the delete-contact page title through the parent
 * BaseTransactionManagerFragment's application page. Once the view exists, it fills the bottom
 * disclaimer from the parent's content.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.manageContacts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class EtransfersDeleteContactsStep2Fragment extends AddonBaseTransactionStep2Fragment {

    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    public void onResume() {
        super.onResume();
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());

        // Runs on every resume, so the delete title is applied again whenever this step returns to
        // the foreground.
        baseTransactionManagerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.etransfer_delete_contact_page_title));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before initUmbracoContent, which skips the disclaimer while rootView is null or
        // the parent holds no content.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment) getParentFragment());
        if (baseTransactionManagerFragment != null) {
            if (baseTransactionManagerFragment.getUmbracoContent() != null && rootView != null) {
                UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv));
            }
        }
    }
}
