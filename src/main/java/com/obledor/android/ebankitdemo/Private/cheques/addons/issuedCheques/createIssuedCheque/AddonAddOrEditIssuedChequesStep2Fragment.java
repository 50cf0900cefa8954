/*
 * Fills the bottom disclaimer of the inherited step-2 layout with the confirmation-disclaimer
 * Umbraco content held by the parent transaction manager fragment. The text is set once, right
 * after the view is built, from whatever content the parent holds at that moment.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.createIssuedCheque;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.transactions.AddonBaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

public class AddonAddOrEditIssuedChequesStep2Fragment extends AddonBaseTransactionStep2Fragment {

    private View rootView;
    BaseTransactionManagerFragment baseTransactionManagerFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the view, and it must be stored here before initUmbracoContent
        // runs, because that method reads rootView.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        initUmbracoContent();
        return rootView;
    }


    protected void initUmbracoContent() {
        baseTransactionManagerFragment = (BaseTransactionManagerFragment) getParentFragment();
        // If the parent, its group content or the view is null, the disclaimer keeps whatever the
        // layout gave it and nothing is thrown.
        if (baseTransactionManagerFragment != null &&
                baseTransactionManagerFragment.getUmbracoGroupContent() != null &&
                rootView != null) {
            UmbracoUtils.setUmbracoContentInView(baseTransactionManagerFragment,
                    (TextView) rootView.findViewById(R.id.base_fragment_stp2_bottom_disclaimer_Tv),
                    UmbracoUtils.UmbracoContentPositionEnum.CONFIRMATIONDISCLAIMER);
        }
    }
}
