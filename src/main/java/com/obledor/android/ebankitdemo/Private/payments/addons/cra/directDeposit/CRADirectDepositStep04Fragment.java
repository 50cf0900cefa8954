/*
 * Fills the bottom disclaimer of the fourth, concluding transaction step with CMS content picked
 * by the user's segment. It follows the same order as the other steps: the base class inflates the
 * view, and then initUmbracoContent pulls the content group from the parent manager fragment. The
 * individual segment gets the individual conclusion text, and every other segment gets the
 * business conclusion text.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.directDeposit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class CRADirectDepositStep04Fragment extends AddonBaseTransactionStep4Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigned before initUmbracoContent so its rootView null check passes once the base view
        // exists.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        // Unchecked cast: the hosting parent must be a BaseTransactionManagerFragment, or this
        // throws; a missing parent just skips the disclaimer.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        if (baseTransactionManagerFragment != null) {
            // Without loaded content, the disclaimer keeps the layout's default text and nothing
            // overwrites it here.
            if (baseTransactionManagerFragment.getUmbracoGroupContent() != null && rootView != null) {
                // Segment 1 is the individual segment, any other is business
                if (SessionInformation.getSingleton().getUserProfileSelected().getSegmentId() == DirectDepositManagerFragment.INDIVIDUAL) {
                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.IndividualBottomConclusionDisclaimer);
                } else {
                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment, (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv), UmbracoUtils.UmbracoContentPositionEnum.BusinessBottomConclusionDisclaimer);
                }
            }

        }
    }

}
