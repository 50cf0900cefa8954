/*
 * Second-step page of the stop-AFT cancel flow. It builds the standard addon step-two view and
 * sets the toolbar title to the cancel option on each resume. It also fills the bottom
 * confirmation disclaimer from the parent manager's Umbraco content.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonCancelStopAFTStep2Fragment extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    public AddonCancelStopAFTStep2Fragment() {
    }

    @Override
    public void onResume() {
        super.onResume();
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.AFT_list_page_option_aft_cancel));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView must be assigned before initUmbracoContent runs, because that method skips the
        // disclaimer while rootView is null.
        rootView = super.onCreateView(inflater,container,savedInstanceState);
        initUmbracoContent();
        return rootView;
    }

    protected void initUmbracoContent() {
        // The cast throws ClassCastException if the parent is a different fragment type; a null
        // parent stays null and the disclaimer step is skipped.
        baseTransactionManagerFragment = ((BaseTransactionManagerFragment ) getParentFragment());
        if (baseTransactionManagerFragment != null && baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null)
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
    }
}
