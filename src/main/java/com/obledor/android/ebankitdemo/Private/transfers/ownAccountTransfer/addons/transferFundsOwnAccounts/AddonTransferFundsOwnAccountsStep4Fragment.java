/*
 * Conclusion-step page for the own-account transfer add-on. After the base class builds the view,
 * it fills the bottom disclaimer TextView with the conclusion-disclaimer content from the parent
 * manager's Umbraco group content. If the parent, the content or the view is missing, the
 * disclaimer is left as the base layout made it.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonTransferFundsOwnAccountsStep4Fragment extends AddonBaseTransactionStep4Fragment {

    /**
     * Parent manager, captured on each content initialisation; it is the source of the Umbraco
     * group content.
     */
    BaseTransactionManagerFragment baseTransactionManagerFragment;
    private View rootView;

    public AddonTransferFundsOwnAccountsStep4Fragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView must be assigned before initUmbracoContent runs, because that method looks up
        // the disclaimer view inside it.
        rootView = super.onCreateView(inflater, container, savedInstanceState);

        initUmbracoContent();

        return rootView;
    }

    protected void initUmbracoContent() {
        // The cast assumes this page is hosted by a BaseTransactionManagerFragment; a different
        // parent type throws ClassCastException.
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();

        if (baseTransactionManagerFragment != null) {
            if (baseTransactionManagerFragment.getUmbracoGroupContent() != null) {
                if (rootView != null) {

                    UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                            (TextView) rootView.findViewById(R.id.base_fragment_stp4_bottom_disclaimer_Tv),
                            UmbracoUtils.UmbracoContentPositionEnum.CONCLUSIONDISCLAIMER);

                }
            }
        }
    }

}
